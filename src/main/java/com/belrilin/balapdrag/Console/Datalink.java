/*
 * Holds one public base-URL constant for downloads; instances carry no state.
 */
package com.belrilin.balapdrag.Console;

import java.io.Serializable;

public class Datalink implements Serializable {

   public static final String SERVER_URL = "http://downloads.example/balapdrag/";
   private static final long serialVersionUID = 1L;

}
