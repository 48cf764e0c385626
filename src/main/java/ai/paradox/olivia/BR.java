/*
 * Assigns fifteen names distinct int constants, with _all at 0 and the rest numbered 1 through 14
 * in alphabetical order.
 */
package ai.paradox.olivia;

public class BR {
  /**
   * Zero belongs to _all alone, so no named entry below shares its value.
   */
  public static final int _all = 0;

  public static final int companyId = 1;

  public static final int errorMessage = 2;

  public static final int imageLogoUrl = 3;

  public static final int isChecked = 4;

  public static final int item = 5;

  public static final int kmViewModel = 6;

  public static final int language = 7;

  public static final int leftIcon = 8;

  public static final int logoImage = 9;

  public static final int onLeftIconClick = 10;

  public static final int status = 11;

  public static final int title = 12;

  public static final int viewModel = 13;

  public static final int visibleLanguageSet = 14;
}
