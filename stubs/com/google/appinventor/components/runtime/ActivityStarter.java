package com.google.appinventor.components.runtime;

/** Stand-in for Android starting another app through the App Inventor ActivityStarter: prints the intent. */
public class ActivityStarter extends BaseComponent {
  /**
   * Action starts null here; App Inventor's ActivityStarter defaults it to
   * android.intent.action.MAIN.
   */
  private String action, dataUri, extraKey = "", extraValue;

  public ActivityStarter(Form form, String name) {
    super(form, name);
  }

  public void Action(String action) {
    this.action = action;
  }

  public void DataUri(String dataUri) {
    this.dataUri = dataUri;
  }

  public void ExtraKey(String extraKey) {
    this.extraKey = extraKey;
  }

  public void ExtraValue(String extraValue) {
    this.extraValue = extraValue;
  }

  public void StartActivity() {
    print("StartActivity: " + action + " " + dataUri + (extraKey.isEmpty() ? "" : " " + extraKey + "=" + extraValue));
  }
}
