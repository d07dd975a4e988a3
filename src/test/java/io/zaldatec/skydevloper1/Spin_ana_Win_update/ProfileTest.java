package io.zaldatec.skydevloper1.Spin_ana_Win_update;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;

public class ProfileTest {
  private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
  private final Map<String, Object> db = FirebaseDB.store;
  private Profile profile;

  @Before
  public void open() throws Throwable {
    db.clear();
    System.setOut(new PrintStream(screen, true));
    profile = new Profile();
    profile.onCreate();
  }

  private Object bound(String name) {
    return profile.lookupInFormEnvironment(Symbol.valueOf(name));
  }

  /** Fires each "Component Event [arg ...]" as the host does; true when the last one was handled. */
  private boolean type(String... lines) {
    boolean handled = false;
    for (String line : lines) {
      String[] words = line.split(" ");
      handled = EventDispatcher.dispatchEvent((Component) bound(words[0]), words[1], (Object[]) Arrays.copyOfRange(words, 2, words.length));
    }
    return handled;
  }

  private Object call(String procedure, Object... args) throws Throwable {
    return ((ModuleMethod) bound(procedure)).applyN(args);
  }

  /** The last values printed for each "Component.Property": what the screen shows. */
  private String shown(String... properties) {
    String text = "\n" + screen, values = "";
    for (String property : properties) {
      int at = text.lastIndexOf("\n" + property + " = ");
      values += " " + text.substring(at + property.length() + 4).split("\n")[0];
    }
    return values.substring(1);
  }

  private boolean printed(String text) {
    return screen.toString().contains(text);
  }

  @Test
  public void openingBindsComponentsGlobalsAndDesignerProperties() {
    assertEquals(119, profile.formEnvironment.values().stream().filter(v -> v instanceof Component).count());
    assertTrue(bound("Image20") instanceof Image && bound("ActivityStarter1") instanceof ActivityStarter);
    assertEquals(0, profile.globalVarEnvironment.get(Symbol.valueOf("g$Win")));
    assertEquals("", profile.globalVarEnvironment.get(Symbol.valueOf("g$Method")));
    assertEquals("false false Profile", shown("Spin_Main.Visible", "Redeem_Clock.TimerEnabled", "Profile.Title"));
  }

  @Test
  public void proceduresRunThroughTheFrame() throws Throwable {
    assertSame(bound("Get"), call("lookup-in-form-environment", Symbol.valueOf("Get")));
    assertEquals(0, call("lookup-in-form-environment", Symbol.valueOf("Nope"), 0));
    assertEquals(false, call("is-bound-in-form-environment", Symbol.valueOf("Nope")));
    assertTrue(assertThrows(WrongType.class, () -> call("lookup-in-form-environment", "Get")).getMessage().startsWith("Argument 1 "));
  }

  @Test
  public void dispatchRefusesOtherComponentsAndReportsHandlerErrors() {
    assertFalse(type("Get LongClick"));
    assertFalse(profile.dispatchEvent((Component) bound("Get"), "Spin_BTN", "Click", new Object[0]));
    assertTrue(type("Amount GotValue Amount abc"));
    assertTrue(printed("Profile error: For input string: \"abc\""));
  }
}
