package com.google.appinventor.components.runtime;

/** Stand-in base of the App Inventor components: each change is printed, and that trail is the screen. */
public class BaseComponent implements Component {
  Form form;
  String name;
  private boolean visible = true;

  public BaseComponent(Form form, String name) {
    this.form = form;
    this.name = name;
  }

  /** Prints what the user now sees of this component, as "Name.what". */
  protected void print(String what) {
    System.out.println(name + "." + what);
  }

  public void Visible(boolean visible) {
    this.visible = visible;
    print("Visible = " + visible);
  }

  public boolean Visible() {
    return visible;
  }
}
