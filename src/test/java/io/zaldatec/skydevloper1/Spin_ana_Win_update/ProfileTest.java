/*
 * Drives the screen end to end: each test builds a fresh Profile, fires events given as words of
 * text, and checks what the components print to standard output and what lands in
 * FirebaseDB.store. The store is static and shared, so it is cleared before every test. Output is
 * captured before the screen is built, so property values set during creation can be read as well.
 */
package io.zaldatec.skydevloper1.Spin_ana_Win_update;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;

public class ProfileTest {
  private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
  /**
   * One static map shared by every FirebaseDB component and every test.
   */
  private final Map<String, Object> db = FirebaseDB.store;
  private Profile profile;

  @Before
  public void open() throws Throwable {
    db.clear();
    // Redirected before construction so that the designer properties printed during onCreate are
    // captured.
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
      // Event arguments stay text: "Amount GotValue Amount 150" passes tag "Amount" and value
      // "150", which number() parses.
      handled = EventDispatcher.dispatchEvent((Component) bound(words[0]), words[1], (Object[]) Arrays.copyOfRange(words, 2, words.length));
    }
    return handled;
  }

  private Object call(String procedure, Object... args) throws Throwable {
    return ((ModuleMethod) bound(procedure)).applyN(args);
  }

  /** The last values printed for each "Component.Property": what the screen shows. */
  private String shown(String... properties) {
    // The leading newline lets a property printed on the very first line match too.
    String text = "\n" + screen, values = "";
    for (String property : properties) {
      int at = text.lastIndexOf("\n" + property + " = ");
      // Skips the newline, the name and " = " (name length plus 4 characters) and takes the rest
      // of that line, so "\nLabel1.Text = 70" gives 70.
      values += " " + text.substring(at + property.length() + 4).split("\n")[0];
    }
    return values.substring(1);
  }

  private boolean printed(String text) {
    return screen.toString().contains(text);
  }

  @Test
  public void openingBindsComponentsGlobalsAndDesignerProperties() {
    // 118 components from table entries 4 to 121, plus the screen itself.
    assertEquals(119, profile.formEnvironment.values().stream().filter(v -> v instanceof Component).count());
    assertTrue(bound("Image20") instanceof Image && bound("ActivityStarter1") instanceof ActivityStarter);
    assertEquals(0, profile.globalVarEnvironment.get(Symbol.valueOf("g$Win")));
    assertEquals("", profile.globalVarEnvironment.get(Symbol.valueOf("g$Method")));
    assertEquals("false false Profile", shown("Spin_Main.Visible", "Redeem_Clock.TimerEnabled", "Profile.Title"));
  }

  @Test
  public void proceduresRunThroughTheFrame() throws Throwable {
    assertSame(bound("Get"), call("lookup-in-form-environment", Symbol.valueOf("Get")));
    // With two arguments the lookup takes the default, because Nope is unbound.
    assertEquals(0, call("lookup-in-form-environment", Symbol.valueOf("Nope"), 0));
    assertEquals(false, call("is-bound-in-form-environment", Symbol.valueOf("Nope")));
    // A String where a Symbol is expected is refused with WrongType, naming the argument.
    assertTrue(assertThrows(WrongType.class, () -> call("lookup-in-form-environment", "Get")).getMessage().startsWith("Argument 1 "));
    call("process-exception", new IllegalStateException("it broke"));
    assertTrue(printed("Profile error: it broke"));
    assertEquals(true, call("dispatchEvent", bound("Image21"), "Image21", "Click", new Object[0]));
    assertTrue(printed("Profile closes"));
    assertTrue(assertThrows(WrongType.class, () -> call("dispatchEvent", bound("Image21"), 21, "Click", new Object[0]))
        .getMessage().startsWith("Argument 2 "));
    // No any$Image$Click handler is bound, so nothing runs and the void procedure yields
    // Values.empty.
    assertSame(Values.empty, call("dispatchGenericEvent", bound("Image21"), "Click", true, new Object[0]));
  }

  @Test
  public void dispatchRefusesOtherComponentsAndReportsHandlerErrors() {
    assertFalse(type("Get LongClick"));
    assertFalse(profile.dispatchEvent((Component) bound("Get"), "Spin_BTN", "Click", new Object[0]));
    // "abc" fails in Long.parseLong inside the handler; the error is printed, yet the event still
    // counts as handled.
    assertTrue(type("Amount GotValue Amount abc"));
    assertTrue(printed("Profile error: For input string: \"abc\""));
  }

  @Test
  public void spinAddsTheWin() {
    // A maximum of 1 makes the draw always 1, so the win, the balance and the stored Amount all
    // read 1.
    db.put("Spin_Amount", "1");
    type("Spin_BTN Click");
    assertEquals("1 1 1", shown("Label2.Text", "Label1.Text") + " " + db.get("Amount"));
    assertTrue(printed("You won 1"));
  }

  @Test
  public void sectionsSwitchAndBackCloses() {
    for (String step : new String[] {"SpinEarn Spin_Main_Visible Main Spin_Main", "BackTOMain Spin_Back_Main Spin_Main Main",
        "WalletEarn Home_To_Wallet Home Wallet", "Wallet_To_Home Wallet__To_Home Wallet Home"}) {
      String[] s = step.split(" ");
      type(s[0] + " Click");
      assertEquals("true", shown(s[1] + ".TimerEnabled"));
      type(s[1] + " Timer");
      assertEquals("false false true", shown(s[1] + ".TimerEnabled", s[2] + ".Visible", s[3] + ".Visible"));
    }
    // Reopens the spin section, so Back starts the return clock rather than closing the screen.
    type("Spin_Main_Visible Timer", "Profile BackPressed");
    assertEquals("true", shown("Spin_Back_Main.TimerEnabled"));
    assertFalse(printed("closes"));
    type("Spin_Back_Main Timer", "Profile BackPressed");
    assertTrue(printed("Profile closes"));
  }

  @Test
  public void redeemNeedsAMethodAndTheMinimumThenAsks() {
    type("Get Click");
    assertEquals("false true", shown("Get.Enabled", "Redeem_Clock.TimerEnabled"));
    assertTrue(printed("Choose a payment method"));
    db.put("Mini_Redeem", 200);
    // A balance of 150 against a minimum of 200 triggers the minimum alert.
    type("Spinner1 AfterSelecting UPI", "Amount GotValue Amount 150", "Get Click");
    assertEquals("UPI", shown("Label3.Text"));
    assertTrue(printed("minimum to redeem is 200"));
    db.put("Mini_Redeem", 100);
    type("Get Click", "Notifier1 AfterChoosing No");
    assertTrue(printed("Redeem 150 to UPI?"));
    assertNull(db.get("Redeem"));
    type("Notifier1 AfterChoosing Yes", "Redeem_Clock Timer");
    // Yes stores the request as method and amount, then zeroes both Amount and Label1.
    assertEquals("UPI 150 0 0", db.get("Redeem") + " " + db.get("Amount") + " " + shown("Label1.Text"));
    assertEquals("true false", shown("Get.Enabled", "Redeem_Clock.TimerEnabled"));
  }

  @Test
  public void watchingAVideoEarnsItsReward() {
    // No WatchAmount is stored, so the reward of 5 reported by the ad is what gets added.
    type("TaskEarn Click", "AdMob_RewardedVideo1 AdLoaded", "AdMob_RewardedVideo1 Rewarded coins 5");
    assertTrue(printed("AdMob_RewardedVideo1.LoadAd()\nAdMob_RewardedVideo1.ShowAd()"));
    assertEquals("5 5", db.get("Amount") + " " + shown("Label1.Text"));
    type("Online_Watch_Amount GotValue Online_Watch_Amount 3");
    assertEquals("3", shown("Label4.Text"));
  }

  @Test
  public void balanceComesFromTheDatabase() {
    db.put("Amount", 40);
    type("Profile Initialize");
    assertEquals("40", shown("Label1.Text"));
    // Text from the database is parsed the same way as a number.
    db.put("Amount", "70");
    type("Refresh_Clock Timer");
    assertEquals("70", shown("Label1.Text"));
  }

  @Test
  public void adsShowAndFallBackToAdMob() {
    type("StartApp_Banner1 OnReceiveAd", "Unity_Ads_Banner1 AdLoaded", "Clock2 Timer", "AdMob_Interstitial1 AdLoaded");
    assertEquals("true true", shown("StartApp_Banner1.Visible", "Unity_Ads_Banner1.Visible"));
    assertTrue(printed("StartApp_Interstitial1.LoadAd()\nAdMob_Interstitial1.ShowAd()"));
    type("Clock1 Timer", "StartApp_Interstitial1 AdFailedToShow x", "StartApp_Interstitial1 OnFailedToReceiveAd x",
        "StartApp_Interstitial1 AdFailedToLoad x y");
    // One load from Clock1 and one from each of the three StartApp failure fallbacks.
    assertEquals(4, screen.toString().split("AdMob_Interstitial1.LoadAd").length - 1);
  }

  @Test
  public void linksStartActivities() {
    type("ReferEarn Click", "RateUs Click", "Privacy_Policy Click");
    // The double space is where the empty data URI sits, between the action and the extra.
    assertTrue(printed("SEND  android.intent.extra.TEXT=Spin and win with me: " + Profile.STORE_PAGE));
    assertTrue(printed("VIEW " + Profile.STORE_PAGE + "\n"));
    assertTrue(printed("VIEW " + Profile.PRIVACY_POLICY + "\n"));
  }
}
