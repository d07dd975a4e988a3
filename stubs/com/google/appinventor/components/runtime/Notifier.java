package com.google.appinventor.components.runtime;

/** Stand-in for the App Inventor Notifier: prints what the user sees; the choice is typed in. */
public class Notifier extends BaseComponent {
  public Notifier(Form form, String name) {
    super(form, name);
  }

  public void ShowAlert(Object message) {
    print("ShowAlert: " + message);
  }

  public void ShowChooseDialog(Object message, String title, String button1, String button2, boolean cancelable) {
    print("ShowChooseDialog: " + title + ": " + message + " [" + button1 + "] [" + button2 + "]");
  }
}
