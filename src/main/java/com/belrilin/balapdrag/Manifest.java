/*
 * Exposes a permission name string as a nested-class constant for code references.
 */
package com.belrilin.balapdrag;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.belrilin.balapdrag.permission.C2D_MESSAGE";
    }
}
