package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;
import java.util.Arrays;
import java.util.Scanner;

/** Stand-in for the App Inventor Form, a screen, and the host: {@code main} opens one and fires the events typed on standard input. */
public abstract class Form extends BaseComponent {
  protected Form() {
    super(null, null);
    form = this;
    name = getClass().getSimpleName();
  }

  public abstract void $define() throws Throwable;

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public abstract Object lookupInFormEnvironment(Symbol name);

  public void Title(String title) {
    print("Title = " + title);
  }

  public void finish() {
    System.out.println(name + " closes");
  }

  public void onCreate() throws Throwable {
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Opens the form class args[0], then fires each line "Component Event [arg ...]" of standard input. */
  public static void main(String[] args) throws Throwable {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    form.onCreate();
    Scanner input = new Scanner(System.in);
    while (input.hasNextLine()) {
      String[] words = input.nextLine().trim().split("\\s+");
      if (words.length < 2) {
        continue;
      }
      Object component = form.lookupInFormEnvironment(Symbol.valueOf(words[0]));
      if (!(component instanceof Component)) {
        System.out.println("No component " + words[0]);
      } else if (!EventDispatcher.dispatchEvent((Component) component, words[1], (Object[]) Arrays.copyOfRange(words, 2, words.length))) {
        System.out.println("No handler for " + words[0] + " " + words[1]);
      }
    }
  }
}
