package com.quaviro.greateship.yyh;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
