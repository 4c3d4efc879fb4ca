/*
 * Each of the fifteen static methods has an empty body and exists only to carry a @SinceKotlin
 * annotation, so calling one does nothing.
 */
package unnamed;

/**
 * Carries the since-version annotations of the exception type aliases.
 */
public final class ExceptionAliasesKt {
   /**
    * Thirteen of the markers give version 1.1. The ArithmeticException and
    * ConcurrentModificationException markers give 1.3.
    */
   @SinceKotlin(
      version = "1.1"
   )
   public static void Exception$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void RuntimeException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void IllegalArgumentException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void IllegalStateException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void IndexOutOfBoundsException$annotations() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void ArithmeticException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void NumberFormatException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void NullPointerException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void ClassCastException$annotations() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void ConcurrentModificationException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void UnsupportedOperationException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void NoSuchElementException$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void Error$annotations() {
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static void AssertionError$annotations() {
   }

   /**
    * The Comparator marker sits with the others even though Comparator is not an exception type,
    * and it gives version 1.1 like most of them.
    */
   @SinceKotlin(
      version = "1.1"
   )
   public static void Comparator$annotations() {
   }
}
