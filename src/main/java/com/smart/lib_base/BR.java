/*
 * Fixed integer keys 0 to 2 named _all, device and position.
 */
package com.smart.lib_base;

public class BR {
      public static final int _all = 0;
      public static final int device = 1;
      public static final int position = 2;
}
