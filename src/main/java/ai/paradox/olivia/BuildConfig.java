package ai.paradox.olivia;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String INTERNAL_PASSWORD_DEV = "e50NevTDRUEwNN50MR75mAl1e0EnO6PhQ4KWNfNG1/GA+OO0lNGJEEXv8W5=";

  public static final String INTERNAL_PASSWORD_STG_EU = "cYBuYKedwWiOLlW9pLE8jSwCcVZaa6laLKBiGvR1xIrQeTWig/4GDt5UWXb=";

  public static final String INTERNAL_PASSWORD_REGIS = "6rvsM4VKMeLGJUQWuyTtceCVrUTDgARDo+1fk89gNs9VpWUfLMXMF/M7fTu=";

  public static final String INTERNAL_PASSWORD_TEST = "Enu1PNCYipVzDhIDHAlEiofEDKFeMXs0x5SO2fb/DqWbNV5s93Q1pqr3aQm=";

  public static final String INTERNAL_PASSWORD_PROD_EU = "2nyoHSy1wuhIaeGA8a4nRqVikyBZcOD+PpDJ8jnDVAEdOU5cIL7tGXwhO1s=";

  public static final String INTERNAL_PASSWORD_STG = "t+BvXTOqhRXawpNJ2JfaZH4xiPnlEnO1gHjNeUPWCcKBT/BMUM1qEUEzAEk=";

  public static final String INTERNAL_PASSWORD_LTS_STG = "0/rl8aNR08O09uRYofHZEh0WvqGkzge07zcisPrYHw50eUhNrQKcVLcaAuY=";

  public static final String INTERNAL_PASSWORD_MCHIRE_STG = "ZAsu/FLLt8wT+dOFE2RTr3mUmuMJJExfzUwcweaVuNdGN0f1KWqFs3Jdk4h=";

  public static final String INTERNAL_PASSWORD_PROD = "IA3r3ddLWazygLv8Bg44kOop3ld+6B2QR5wctodHzkag9UNql2mbmBwkGsY=";

  public static final String INTERNAL_PASSWORD_MCHIRE = "Qwp6pAm7LmdahzNDEGij4JKVl3wctHNGxT3f8/ZSoDFqCuOOg6qMfxZEcwB=";

  public static final int VERSION_CODE = 56;

  public static final String VERSION_NAME = "1.1.7";

  public static final String INTERNAL_SECRET = "POWwxcAD6XoCAAj/FT+rko2I0foczshDiJZo+b09cecEf8ah4SwEX8BAK1e7H1unuOK7bxL0M4B9X9PqZoU9XPTKuJO4hfEx";

  public static final String PENDO_KEY = "cJ/Oks2152b43OBKMBCPKOdZoiM7l5tFiHGC/NO00CdEhvLuzLORvRhjxfurwFGWY9KJeHDsmuyPFjLusauv1H15yywtW9uIoEPOXaVSCfUoiz4y6sfc4vI+oU5mqTrO/f5V4Or/0yosyWFOnETApKk6tRa3VHxq598Cbuu7BeW2HPV5gXf7LuP5/KikkkIKIbV6q//DZyxoSvXqPtvzVOJW9crD1UeJUGxg1/sSd3j2mlnqFzEXLX78NMFd5JbCF1GoUKVz4BYNngVrLDeTBpgZROnACuSlHJOHooDGVsMcpDzCCOI3EcqliUXjO9zsyS5iI346tpsThBGt97xSGkk4oJMc/5eNkRB3DKeYsfy51LCCkgzMRnfIoKGwnkf88FhvfcPPPtJnUwewhRXadzSZWUG+axNjJhK/HypvUrYO2Tmt4tuTZ9RaaFQO1BPhzot/0atWIQaPI/v9rdmfmRiJL808Xia7yYTGjGekl/YYh41T9pz3aoeOK0uBHIsqN2+ldfhg/1KaQYZgpA+lyLZUrZmFL8oJZvfyJyWZBGXwWeSudenaQvynxtVkSE5fjS3YRG/QRPnuJEV8XPH67eG1/rNcPxpIv0FBhrAyA3kwwT9EQ+F6+cYcgNoCUZwBmbhzzkOth1HrmHJO7nE7dJAZc1GaAyvg3eBYXd58KyLlqPkKo3IP/k0WT+V5qHucc1fA+/KUfztqqItmc9/l4b54nv1ju5hE/ZcmCgxnOk9cAlYoWYk5DATqhvUV+AWKO3ddnMne7xejZpeg6qv1jgWATl2xFT4aC8R+aFNHJbGpX+ycDw9Z/j2jP8Bu/5fj/CPBXr/W1g==";

  public static final String CROSS_INSTANCE_TOKEN = "dV+66T54gbY8SWEF2JQzeY5kCMMhaXp4NSuSRc9wNsZ1RG3C/VmxF10TfynfNV8DpzNwreCg30EYr07sAamoqpLfYwWAwFPx";

  public static final String FERNET_KEY_PARADOX = "n6hvkTPR8dJQ+Z4kbBTIdajTorgDYh35AYJo3PH3z2Hmtlwhomv5bsrBX7FYxtsE+cVxhtsGg/qabFM8smgg7hQarHeJORNy";

  public static final String FERNET_KEY_REGIS = "lyzJyA9ZVsih4KOF2JEVzMaFOp6hTUIH0e2IZaRRfjk19JbI0QJCS4TM/be7IigLFlqx0bRy+jq561/cDOtFYply9m6i0wvB";

  public static final String FERNET_KEY_MCHIRE = "UiwyTFktIw32dlTSXl8EtivWp7kDhlBIqv7FVn1OR4SIzxxhQ3jzjOEmPD7RYAwo5TdHvPn0gI3bTv3eAKCgHaBGrKlZR/L7";

  public static final String OFFLINE_MODE_CERT_PASSWORD = "9bWIQICSgs3pdLIGzUzVRDAmdNZPJB+kjqs5gWIgkaKdnztQoQw0rFWP2YEkAx==";

  public static final String APPLICATION_ID = "ai.paradox.regis";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "regis";
}
