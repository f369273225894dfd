package com.welrimex.library.commons;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Classe de utilidade comum de operações com PREFERÊNCIAS
 */
public class BlankPreferences {

   /**
    * The methods below never use this name; they use the application label instead.
    */
   public static final String DEFAULT_SHARED_PREF_NAME = "DEFAULT_BM17";

   /**
    * Get a boolean from the preferences named after the application label
    */
   public static Boolean getBoolean(Context context, String key, Boolean value) {
      // The preference file name is the resolved application label string, so a changed or
      // translated label switches to a different file. A null context throws here, unlike in the
      // setters.
      return context.getSharedPreferences(
         context.getString(context.getApplicationInfo().labelRes),
         Context.MODE_PRIVATE).getBoolean(key, value);
   }

   /**
    * Get a int from the preferences named after the application label
    */
   public static int getInt(Context context, String key, int value) {
      return context.getSharedPreferences(
         context.getString(context.getApplicationInfo().labelRes),
         Context.MODE_PRIVATE).getInt(key, value);
   }

   /**
    * Get a String from the preferences named after the application label
    */
   public static String getString(Context context, String key, String value) {
      return context.getSharedPreferences(
         context.getString(context.getApplicationInfo().labelRes),
         Context.MODE_PRIVATE).getString(key, value);
   }

   /**
    * Set a boolean to the preferences named after the application label
    */
   public static void setBoolean(Context context, String key, Boolean value) {
      // A null context or application info makes the write a silent no-op.
      if(context != null &&  context.getApplicationInfo() != null){
         SharedPreferences.Editor pref = context.getSharedPreferences(
           context.getString(context.getApplicationInfo().labelRes),
           Context.MODE_PRIVATE).edit();
         pref.putBoolean(key, value);
         // commit() writes synchronously and blocks the calling thread until the store is flushed.
         pref.commit();
      }
   }

   /**
    * Set a int to the preferences named after the application label
    */
   public static void setInt(Context context, String key, int value) {
      if (context != null && context.getApplicationInfo() != null) {
         SharedPreferences.Editor pref = context.getSharedPreferences(
           context.getString(context.getApplicationInfo().labelRes),
           Context.MODE_PRIVATE).edit();
         pref.putInt(key, value);
         // commit() writes synchronously; its success result is ignored.
         pref.commit();
      }
   }

   /**
    * Set a String to the preferences named after the application label
    */
   public static void setString(Context context, String key, String value) {
      if (context != null && context.getApplicationInfo() != null) {
         SharedPreferences.Editor pref = context.getSharedPreferences(
           context.getString(context.getApplicationInfo().labelRes),
           Context.MODE_PRIVATE).edit();
         pref.putString(key, value);
         // Storing a null value removes the key, so a later getString returns the default.
         pref.commit();
      }
   }
}
