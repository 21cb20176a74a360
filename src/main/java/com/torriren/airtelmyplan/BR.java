/*
 * Integer ids for bindable variables: 0 stands for all properties, and binding classes compare
 * setVariable ids against these values, so offer is matched as 1.
 */
package com.torriren.airtelmyplan;

public class BR {
  public static final int _all = 0;

  public static final int dataModel = 5;

  public static final int internetPack = 3;

  public static final int myNetModel = 6;

  public static final int offer = 1;

  public static final int offerModel = 7;

  public static final int smsPack = 4;

  public static final int talkTimePack = 2;
}
