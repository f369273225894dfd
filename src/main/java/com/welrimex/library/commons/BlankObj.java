package com.welrimex.library.commons;

/**
 * Classe de utilidade comum de operações com objetos
 */
public class BlankObj {

   /**
    * Método de verificação de Nulidade e Vacuidade de Strings
    */
   public static Boolean isNullOrEmpty(String str) {
      // Returns true for null or exactly "", but false for whitespace such as " ".
      return (str == null) || ("".equals(str));
   }

   /**
    * Taking the object given, try parse to boolean, if is null return false.
    * Numbers are true when their integer part is 1.
    */
   public static Boolean toBoolean(Object object) {
      // Only Boolean, Integer, Long, Float and Double are recognised; strings like "true" or "1"
      // fall through to false.
      if (object == null) return false;
      else if (object instanceof Boolean) return ((Boolean) object);
      else if (object instanceof Integer) return (((Integer) object) == 1);
      else if (object instanceof Long) return (((Long) object).intValue() == 1);
      else if (object instanceof Float) return (((Float) object).intValue() == 1);
      else if (object instanceof Double) return (((Double) object).intValue() == 1);
      else return false;
   }

   /**
    * Taking the object given, try parse to double (or null)
    *
    * This method doesn't round, it just parses what is given.
    */
   public static Double toDouble(Object object) {
      // Null input and unparseable text both yield null, so callers must check the result before
      // unboxing.
      Double object_double = null;
      if (object == null) object_double = null;
      else if (object instanceof Boolean) object_double = ((Boolean) object) ? 1D : 0D;
      else if (object instanceof Integer) object_double = Double.valueOf(object.toString());
      else if (object instanceof Long) object_double = Double.valueOf((Long) object);
      else if (object instanceof Float) object_double = Double.valueOf((Float) object);
      else if (object instanceof Double) object_double = (Double) object;
      else {
         try {
            // Any other type is parsed from its toString(), so "3.5" gives 3.5 and "abc" gives
            // null via the caught NumberFormatException.
            object_double = Double.valueOf(object.toString());
         } catch (NumberFormatException nfe) {object_double = null;}
      }
      return object_double;
   }

   /**
    * Taking the object given, try parse to float (or null)
    *
    * This method doesn't round, it just parses what is given.
    */
   public static Float toFloat(Object object) {
      // Long and Double inputs can lose precision when narrowed to float.
      Float object_float = null;
      if (object == null) object_float = null;
      else if (object instanceof Boolean) object_float = (((Boolean) object) ? 1F : 0F);
      else if (object instanceof Integer) object_float = (((Integer) object)).floatValue();
      else if (object instanceof Long) object_float = (((Long) object)).floatValue();
      else if (object instanceof Float) object_float = (Float) object;
      else if (object instanceof Double) object_float = (((Double) object)).floatValue();
      else {
         try {
            // Any other type is parsed from its toString(); text that is not a valid float gives
            // null.
            object_float = Float.valueOf(object.toString());
         } catch (NumberFormatException nfe) {object_float = null;}
      }
      return object_float;
   }

   /**
    * Taking the object given, try parse to integer (or null)
    *
    * Fractional values get half added before truncation.
    */
   public static Integer toInteger(Object object) {
      // Float and Double are rounded half up by adding 0.5 and truncating toward zero: 2.5 gives
      // 3, but -2.5 gives -2 and -2.6 gives -2.
      Integer object_integer = null;
      if (object == null) object_integer = null;
      else if (object instanceof Boolean) object_integer = ((Boolean) object) ? 1 : 0;
      else if (object instanceof Integer) object_integer = (((Integer) object));
      else if (object instanceof Long) object_integer = (((Long) object)).intValue();
      else if (object instanceof Float) object_integer = Float.valueOf(((Float) object) + .5F).intValue();
      else if (object instanceof Double) object_integer = Double.valueOf(((Double) object) + .5D).intValue();
      else {
         try {
            // Text is parsed as a whole integer only, so "3.7" gives null, not 4.
            object_integer = Integer.valueOf(object.toString());
         } catch (NumberFormatException nfe) {object_integer = null;}
      }
      return object_integer;
   }

   /**
    * Taking the object given, try parse to long (or null)
    *
    * Fractional values get half added before truncation.
    */
   public static Long toLong(Object object) {
      // Same rounding as toInteger: 0.5 is added and the result truncated toward zero, so 1.5
      // gives 2 and -1.5 gives -1.
      Long object_long = null;
      if (object == null) object_long = null;
      else if (object instanceof Boolean) object_long = ((Boolean) object) ? 1L : 0L;
      else if (object instanceof Integer) object_long = (((Integer) object)).longValue();
      else if (object instanceof Long) object_long = (((Long) object));
      else if (object instanceof Float) object_long = Float.valueOf(((Float) object) + .5F).longValue();
      else if (object instanceof Double) object_long = Double.valueOf(((Double) object) + .5D).longValue();
      else {
         try {
            // Text must be a whole number; a decimal point or digits beyond the long range give
            // null.
            object_long = Long.valueOf(object.toString());
         } catch (NumberFormatException nfe) {object_long = null;}
      }
      return object_long;
   }

   /**
    * Taking the object given, try parse to string, if is null return empty.
    * Method converts booleans on 1 or 0.
    */
   public static String toString(Object object) {
      // Null becomes "", so callers cannot tell null from an empty string; booleans become "1"/"0"
      // to match toBoolean and toInteger.
      if (object == null) return "";
      else if (object instanceof Boolean) return String.valueOf(((Boolean) object) ? "1":"0");
      else return object.toString();
   }
}
