package com.evretra.hotsexybellydance;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
