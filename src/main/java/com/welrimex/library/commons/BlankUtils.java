package com.welrimex.library.commons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Classe de utilidade comum de operações em geral
 */
public class BlankUtils {

   private static final int DEFAULT_DECIMALS = 2;

   /**
    * Formatting the given number to return a formatted screen value
    */
   public static String formatToDollar(Integer value) {
      // Uses US grouping, so 1234567 gives "1,234,567 $"; a null value throws when unboxed.
      return NumberFormat.getNumberInstance(Locale.US).format(value) + " $";
   }

   /**
    * Formatting the given number to return a formatted value in millions
    */
   public static String formatToDollarM(Integer value) {
      // Scales to millions at two decimals: 2500000 gives 2.5, and 1234 gives 0.0.
      double showValue = round(((double)value) / 1000000);
      return NumberFormat.getNumberInstance(Locale.US).format(showValue) + "💰";
   }

   /**
    * Get the default application folder from labelNameRes
    */
   public static String getDefaultAppFolder(Context context) {
      // Lives under external storage root, named after the application label; mkdir failure is
      // ignored and the path is returned anyway.
      String defaultFolder = Environment.getExternalStorageDirectory() + File.separator + context.getString(context.getApplicationInfo().labelRes);
      File directory = new File(defaultFolder);
      if (!directory.exists()) directory.mkdir();
      return defaultFolder;
   }

   /**
    * Get the default csv folder from labelNameRes
    */
   public static String getDefaultCsvFolder(Context context) {
      // Calls getDefaultAppFolder first, so the parent exists before this single-level mkdir.
      String defaultCsvFolder = getDefaultAppFolder(context) + File.separator + "CSV";
      File directory = new File(defaultCsvFolder);
      if (!directory.exists()) directory.mkdir();
      return defaultCsvFolder;
   }

   /**
    * Get the default database folder from labelNameRes
    */
   public static String getDefaultDatabaseFolder(Context context) {
      String dbfolder = getDefaultAppFolder(context) + File.separator + "DB";
      File directory = new File(dbfolder);
      if (!directory.exists()) directory.mkdir();
      return dbfolder;
   }

   /**
    * Get a bundle parameter from the intent and return as integer
    */
   public static Integer getIntegerOfIntent(Activity context, String key) {
      Integer value = null;
      Intent iIntent = context.getIntent();
      if (iIntent != null) {
         Bundle extras = iIntent.getExtras();
         if (extras != null) {
            // getInt returns 0 for a missing key, so null only means there was no intent or no
            // extras.
            value = extras.getInt(key);
         }
      }
      return value;
   }

   /**
    * Get a random integer between two values, including extremities
    */
   public static Integer getRandomValue(Integer from, Integer to) {
      // Inclusive range: 1 to 6 gives (0..1)*6+1 floored, so 1 through 6. Requires from <= to.
      return (int) Math.floor(Math.random() * (to - from + 1) + from);
   }

   /**
    * Get a random integer between two values, including extremities;
    * rolling the maximum rolls again and adds the result
    */
   public static Integer getRandomValueExplosion(Integer from, Integer to) {
      int valor = getRandomValue(from, to);
      // Recursion repeats for each maximum roll; when from equals to there is no explosion and the
      // single value is returned.
      if(valor == to && from < to){
         valor += getRandomValueExplosion(from, to);
      }
      return valor;
   }

   /**
    * Get a random integer from 3 rolls picking the median
    */
   public static Integer getRandomValueGauss(Integer from, Integer to) {
      // Median of three rolls, biasing results toward the middle of the range.
      return getRandomValueGauss(from, to, 3, 2);
   }

   /**
    * Roll several times and pick the value at the given position of the sorted rolls
    */
   public static Integer getRandomValueGauss(Integer from, Integer to, int times, int best) {
      ArrayList gaussRandomList = new ArrayList<>();
      for (int i = 0; i < times; i++) {
         gaussRandomList.add(getRandomValue(from, to));
      }
      Collections.sort(gaussRandomList);
      // best is a 1-based index into ascending rolls, capped at times; best below 1 or times of 0
      // throws.
      return((Integer)gaussRandomList.get((best <= times) ? best - 1 : times - 1));
   }

   /**
    * Get the sum of many values of the same interval
    */
   public static Integer getRandomValues(Integer from, Integer to, int times) {
      int total = 0;
      for (int i = 0; i < times; i++) {
         total += getRandomValue(from, to);
      }
      return total;
   }

   /**
    * Get a bundle parameter from the intent and return as string
    */
   public static String getStringOfIntent(Activity context, String key) {
      String value = null;
      Intent iIntent = context.getIntent();
      if (iIntent != null) {
         Bundle extras = iIntent.getExtras();
         if (extras != null) {
            value = extras.getString(key);
         }
      }
      return value;
   }

   /**
    * Método de verificação de Nulidade e Vacuidade de Strings
    */
   public static Boolean isNullOrEmpty(String str) {
      return (str == null) || ("".equals(str));
   }

   /**
    * Round a double putting default decimal places
    */
   public static Double round(double num) {
      return round(num, DEFAULT_DECIMALS);
   }

   /**
    * Round a double to the given decimal places
    */
   public static Double round(double num, int decimal) {
      // The multiplier is an int, so decimal above 9 overflows; 2 gives 100.
      int roundMultiplier = (int) Math.pow(10, decimal);
      // rint rounds halves to even: 0.125 scaled to 12.5 gives 12, so 0.12.
      return Math.rint(roundMultiplier*num)/roundMultiplier;
   }
}
