/*
 * Builds and runs an App Inventor screen where a user spins for a random win, earns more by
 * watching a rewarded video, and asks to redeem the balance to a chosen payment method, with the
 * balance kept under the Amount tag of a FirebaseDB. The constructor only records: it binds the
 * runtime procedures and the event handlers as ModuleMethods in formEnvironment, and queues the
 * globals, the components and the screen's own initialiser from TABLE. $define then evaluates the
 * globals, creates each component by reflection, applies its designer properties through init,
 * registers the events and finally runs the screen's initialiser, so it must follow construction.
 * At run time dispatchEvent finds the handler bound under "Component$Event" and runs it. Many
 * handlers only start a request (a database GetValue, an ad load or a clock), and the answer
 * arrives later as another event.
 */
package io.zaldatec.skydevloper1.Spin_ana_Win_update;

import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;

/** The Profile screen, whose procedures, handlers and initialisers Profile$frame routes to by selector. */
public class Profile extends Form {
  /**
   * Set to the running screen by $define. The static init and the lambdas reach components only
   * through this field, so no table entry past the globals can be initialised before $define has
   * run.
   */
  public static Profile Profile;

  /**
   * Used by RateUs as the page to view, and inside the text that ReferEarn shares.
   */
  static final String STORE_PAGE = "market://details?id=io.zaldatec.skydevloper1.Spin_ana_Win_update";
  static final String PRIVACY_POLICY = "https://zaldatec.io/privacy-policy";
  /**
   * Keys of the three globals in globalVarEnvironment; their initial values come from TABLE
   * entries 0 to 2.
   */
  static final Symbol BALANCE = Symbol.valueOf("g$Balance"), WIN = Symbol.valueOf("g$Win"), METHOD = Symbol.valueOf("g$Method");

  /** Runtime procedures by selector, under their Scheme names. */
  static final String[] PROCEDURES = {null, "get-simple-name", "android-log-form", "add-to-form-environment",
      "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
      "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation", "send-error",
      "process-exception", "dispatchEvent", "dispatchGenericEvent", "lookup-handler", null, "$define"};

  /** Event handlers: selector, then Component$Event. */
  static final String HANDLERS = "26 Profile$BackPressed 27 Profile$Initialize 36 BackTOMain$Click 67 Spin_BTN$Click"
      + " 78 Wallet_To_Home$Click 103 Spinner1$AfterSelecting 118 Get$Click 135 StartApp_Banner1$OnReceiveAd"
      + " 138 Image21$Click 149 SpinEarn$Click 162 TaskEarn$Click 175 WalletEarn$Click 188 ReferEarn$Click"
      + " 201 RateUs$Click 214 Privacy_Policy$Click 227 Unity_Ads_Banner1$AdLoaded 236 Notifier1$AfterChoosing"
      + " 239 Redeem_Clock$Timer 242 Amount$GotValue 251 Spin_Main_Visible$Timer 254 Spin_Back_Main$Timer"
      + " 257 Clock1$Timer 260 Clock2$Timer 265 Spin_Amount$GotValue 268 AdMob_Interstitial1$AdLoaded"
      + " 271 Home_To_Wallet$Timer 274 Wallet__To_Home$Timer 277 Refresh_Clock$Timer 280 Mini_Redeem$GotValue"
      + " 283 WatchAmount$GotValue 286 AdMob_RewardedVideo1$AdLoaded 287 AdMob_RewardedVideo1$Rewarded"
      + " 290 Online_Watch_Amount$GotValue 293 StartApp_Interstitial1$AdFailedToShow"
      + " 294 StartApp_Interstitial1$OnFailedToReceiveAd 295 StartApp_Interstitial1$AdFailedToLoad";

  /**
   * The screen's table, entry k initialised by lambda(2k+2) and its twin lambda(2k+3):
   * "[Type] Name [Property=Value ...]", the type left out where the name is the type plus a number.
   * Entries 0-2 are the global variables with their initial values; entry 3 is the screen itself.
   */
  static final String[] TABLE = {
    /* 0 */ "g$Balance 0", "g$Win 0", "g$Method", "Profile Title=Profile",
    /* 4 */ "VerticalArrangement Spin_Main Visible=False", "Image1", "Image2", "Button BackTOMain", "Image3", "Label5",
    /* 10 */ "Label2", "Image4", "Image5", "Image6", "Image7", "Label6", "Image8", "Image9", "Image10", "Image11",
    /* 20 */ "Image12", "Label7", "Button Spin_BTN", "VerticalArrangement Main", "VerticalArrangement Wallet Visible=False",
    /* 25 */ "Image13", "Label8", "Button Wallet_To_Home", "Label1 Text=0", "Label9", "Image14", "Label10", "Label11",
    /* 33 */ "Image15", "Label12", "Label3", "Label13", "Image16", "Label14", "Spinner1 ElementsFromString=UPI,Bank,GiftCard",
    /* 40 */ "Label15", "Image17", "Label16", "Label17", "Image18", "Label18", "Button Get", "VerticalArrangement Home",
    /* 48 */ "Image19", "Label19", "Label20", "Image20", "Label4", "Label21", "StartApp_Banner1 Visible=False", "Image21",
    /* 56 */ "Image22", "Label22", "Label23", "Image23", "Button SpinEarn",
    /* 61 */ "Image24", "Label24", "Label25", "Image25", "Label26", "Button TaskEarn",
    /* 67 */ "Image26", "Label27", "Label28", "Image27", "Label29", "Button WalletEarn",
    /* 73 */ "Image28", "Label30", "Label31", "Image29", "Label32", "Button ReferEarn",
    /* 79 */ "Image30", "Label33", "Label34", "Image31", "Label35", "Button RateUs",
    /* 85 */ "Image32", "Label36", "Label37", "Image33", "Label38", "Button Privacy_Policy",
    /* 91 */ "Image34", "Label39", "Label40", "Image35", "Label41", "Unity_Ads_Banner1 Visible=False",
    /* 97 */ "Image36", "Label42", "Label43", "Notifier1", "Clock Redeem_Clock TimerEnabled=False TimerInterval=30000",
    /* 102 */ "FirebaseDB Amount", "Clock3 TimerEnabled=False", "Clock4 TimerEnabled=False", "Clock5 TimerEnabled=False",
    /* 106 */ "Clock Spin_Main_Visible TimerEnabled=False TimerInterval=300",
    /* 107 */ "Clock Spin_Back_Main TimerEnabled=False TimerInterval=300", "Clock1 TimerInterval=60000",
    /* 109 */ "Clock2 TimerInterval=90000", "Clock6 TimerEnabled=False", "FirebaseDB Spin_Amount", "AdMob_Interstitial1",
    /* 113 */ "Clock Home_To_Wallet TimerEnabled=False TimerInterval=300",
    /* 114 */ "Clock Wallet__To_Home TimerEnabled=False TimerInterval=300", "Clock Refresh_Clock TimerInterval=10000",
    /* 116 */ "FirebaseDB Mini_Redeem", "FirebaseDB WatchAmount", "AdMob_RewardedVideo1", "FirebaseDB Online_Watch_Amount",
    /* 120 */ "StartApp_Interstitial1", "ActivityStarter1"};

  /**
   * Shared by every ModuleMethod the constructor builds; it is handed this screen as $main before
   * anything is bound.
   */
  final Profile$frame frame = new Profile$frame();
  /**
   * Every name the screen resolves: the runtime procedures, the handlers under Component$Event,
   * the screen itself under Profile and, once $define has run, each component under its own name.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Current values of g$Balance, g$Win and g$Method, filled by $define and rewritten by handlers.
   * g$Balance holds Integer 0 until the first store, then a Long.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Queues filled by the constructor and drained in order by $define: events as {component,
   * event}, components as {type, name, initialiser} and globals as {name, initialiser}.
   */
  final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  /**
   * Thunks that run last in $define; the constructor queues only the screen's own initialiser
   * (entry 3) here.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Public fields are filled by $define through getField, matched by name. A component with no
   * field here, such as Image1, is reachable only through formEnvironment.
   */
  public VerticalArrangement Spin_Main, Main, Home, Wallet;
  public Label Label1, Label2, Label3, Label4;
  public Button Get;
  public StartApp_Banner StartApp_Banner1;
  public Unity_Ads_Banner Unity_Ads_Banner1;
  public Notifier Notifier1;
  /**
   * Spin_Main_Visible, Spin_Back_Main, Home_To_Wallet and Wallet__To_Home start disabled with a
   * 300 ms interval, so each section switch lands one interval after its click. Redeem_Clock uses
   * 30000 ms.
   */
  public Clock Redeem_Clock, Spin_Main_Visible, Spin_Back_Main, Home_To_Wallet, Wallet__To_Home;
  /**
   * Each one reads and writes the value under its own name as tag, except Amount, which also
   * receives the Redeem request.
   */
  public FirebaseDB Amount, Spin_Amount, Mini_Redeem, WatchAmount, Online_Watch_Amount;
  public AdMob_Interstitial AdMob_Interstitial1;
  public AdMob_RewardedVideo AdMob_RewardedVideo1;
  public StartApp_Interstitial StartApp_Interstitial1;
  public ActivityStarter ActivityStarter1;

  /** The module body: binds the procedures and handlers, and lists the events, globals and components. */
  public Profile() {
    // Done first, because every ModuleMethod built below shares this frame.
    frame.$main = this;
    // Binds the screen under Profile; init(3) finds the screen by this name.
    addToFormEnvironment(Symbol.valueOf("Profile"), this);
    // The selector is the array index. Null slots 0, 5 and 17 get no binding here, and lambda2
    // later takes selector 17.
    for (int selector = 1; selector < PROCEDURES.length; selector++) {
      if (PROCEDURES[selector] != null) {
        bind(selector, PROCEDURES[selector]);
      }
    }
    // Words alternate: an even index is the selector and the next word is Component$Event, for
    // example "26" then "Profile$BackPressed".
    String[] handlers = HANDLERS.split(" ");
    Set<Integer> handlerSelectors = new HashSet<>();
    for (int i = 0; i < handlers.length; i += 2) {
      // Collected so that the lambda numbering below skips every selector a handler owns.
      handlerSelectors.add(bind(Integer.parseInt(handlers[i]), handlers[i + 1]).selector);
      // Splits on the literal dollar sign; Wallet__To_Home$Timer gives component Wallet__To_Home
      // and event Timer.
      String[] componentEvent = handlers[i + 1].split("\\$");
      addToEvents(componentEvent[0], componentEvent[1]);
    }
    // Two initialisers per table entry at indices 2 to 2*TABLE.length+1; with 122 entries the last
    // is lambda245, and slots 0 and 1 stay empty.
    ModuleMethod[] lambdas = new ModuleMethod[2 * TABLE.length + 2];
    // Hands out selectors upward from 17, skipping 18 ($define) and the handler selectors, while n
    // counts only the lambdas assigned. So lambda2 gets 17, lambda3 gets 19, lambda9 gets 25, and
    // lambda10 gets 28 because handlers own 26 and 27.
    for (int selector = 17, n = 2; n < lambdas.length; selector++) {
      if (selector != 18 && !handlerSelectors.contains(selector)) {
        // The array index is read before n++ runs, so the slot and the name lambdaN use the same
        // n.
        lambdas[n] = new ModuleMethod(frame, selector, Symbol.valueOf("lambda" + n++));
      }
    }
    // Only the even initialiser, lambdas[2k+2], is queued; its twin is built above but is not
    // queued anywhere in this loop.
    for (int k = 0; k < TABLE.length; k++) {
      String[] entry = entry(k);
      if (k < 3) {
        // Entries 0 to 2 are the globals; $define evaluates them into globalVarEnvironment.
        addToGlobalVars(Symbol.valueOf(entry[0]), lambdas[2 * k + 2]);
      } else if (k == 3) {
        // The screen's own properties wait until every component exists.
        addToFormDoAfterCreation(lambdas[2 * k + 2]);
      } else {
        // entry[0] is the type and entry[1] the name. For example, entry 46 "Button Get" queues
        // type Button, name Get and lambda94.
        addToComponents(Symbol.valueOf("Profile"), entry[0], Symbol.valueOf(entry[1]), lambdas[2 * k + 2]);
      }
    }
  }

  /**
   * Makes a procedure or handler callable by name through formEnvironment, and returns it so the
   * constructor can read its selector.
   */
  private ModuleMethod bind(int selector, String name) {
    ModuleMethod procedure = new ModuleMethod(frame, selector, Symbol.valueOf(name));
    addToFormEnvironment(Symbol.valueOf(name), procedure);
    return procedure;
  }

  /** Entry k's words; for a component or the screen, its type comes first, then its name and properties. */
  static String[] entry(int k) {
    String[] words = TABLE[k].split(" ");
    // The condition reads k<3 || (more than one word && no "=" in the second word). The words come
    // back as they are for the globals and when the type is written out, as in "Button
    // BackTOMain".
    if (k < 3 || words.length > 1 && !words[1].contains("=")) {
      return words;
    }
    String[] typed = new String[words.length + 1];
    // Otherwise the type is the first word without its trailing digits. "Label1 Text=0" becomes
    // Label, Label1, Text=0; "Unity_Ads_Banner1" becomes Unity_Ads_Banner, Unity_Ads_Banner1;
    // "Profile Title=Profile" keeps Profile as both type and name.
    typed[0] = words[0].replaceAll("\\d+$", "");
    System.arraycopy(words, 0, typed, 1, words.length);
    return typed;
  }

  /** Initialises entry k: a global's initial value, or the designer properties of a component. */
  static Object init(int k) {
    String[] entry = entry(k);
    if (k < 3) {
      // "g$Balance 0" and "g$Win 0" give Integer 0. g$Method has no value word, so it starts as
      // the empty string, which Mini_Redeem$GotValue treats as no method chosen.
      return entry.length > 1 ? Integer.valueOf(entry[1]) : "";
    }
    // Requires $define to have set the static Profile and created the component; a name with no
    // properties never reaches the property loop.
    Object component = Profile.lookupInFormEnvironment(Symbol.valueOf(entry[1]));
    try {
      for (int i = 2; i < entry.length; i++) {
        // Splits at every "=", so "ElementsFromString=UPI,Bank,GiftCard" keeps its commas as one
        // value.
        String[] property = entry[i].split("=");
        // Every public one-argument method with the property's name is invoked, so an overloaded
        // setter runs once per overload. Getters take no argument and are not matched.
        for (Method setter : component.getClass().getMethods()) {
          if (setter.getName().equals(property[0]) && setter.getParameterCount() == 1) {
            Class<?> type = setter.getParameterTypes()[0];
            // The text becomes a boolean (Boolean.valueOf ignores case, so "False" is false) or an
            // int (TimerInterval=30000), and stays a String for any other parameter type.
            setter.invoke(component, type == boolean.class ? Boolean.valueOf(property[1])
                : type == int.class ? Integer.valueOf(property[1]) : property[1]);
          }
        }
      }
    } catch (ReflectiveOperationException e) {
      // The exception carries the whole table entry, for example "Clock3 TimerEnabled=False", with
      // the reflective cause.
      throw new IllegalStateException(TABLE[k], e);
    }
    return Values.empty;
  }

  @Override
  public void $define() throws Throwable {
    // Must come first, because init reads components through this static field.
    Profile = this;
    for (Object[] global : globalVars) {
      // Runs each global's initialiser with no arguments, in the order of TABLE entries 0 to 2.
      addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN(new Object[0]));
    }
    for (Object[] component : components) {
      // The type name is resolved in the package of Component, and the class is built with this
      // screen and the component's name.
      Object created = Class.forName(Component.class.getPackageName() + "." + component[0])
          .getConstructor(Form.class, String.class).newInstance(this, component[1].toString());
      // Registered before any property initialiser runs, so init can find it by name.
      addToFormEnvironment((Symbol) component[1], created);
      try {
        // getField sees only public fields; a component with no matching field is normal and is
        // ignored.
        Profile.class.getField(component[1].toString()).set(this, created);
      } catch (NoSuchFieldException noFieldForThisComponent) {
      }
    }
    // A second pass, so designer properties are set only once every component exists.
    for (Object[] component : components) {
      ((ModuleMethod) component[2]).applyN(new Object[0]);
    }
    // Events are registered only after all components and their properties are in place.
    for (Object[] event : events) {
      EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
    }
    // Runs last of all; entry 3 sets the screen's own Title.
    for (Object thunk : formDoAfterCreation) {
      ((ModuleMethod) thunk).applyN(new Object[0]);
    }
  }

  public Object getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * Goes to standard error, not to the standard output that sendError uses.
   */
  public void androidLogForm(Object message) {
    System.err.println(getSimpleName(this) + ": " + message);
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    formEnvironment.put(name, value);
  }

  @Override
  public Object lookupInFormEnvironment(Symbol name) {
    return formEnvironment.get(name);
  }

  /**
   * Falls back to defaultValue only when the name is unbound; a name bound to null still returns
   * null.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  /**
   * container is accepted but not stored; only the type, name and initialiser are kept.
   */
  public void addToComponents(Object container, Object type, Object name, Object init) {
    components.add(new Object[] {type, name, init});
  }

  public void addToGlobalVars(Object name, Object init) {
    globalVars.add(new Object[] {name, init});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message) {
    // Prints to standard output with the screen's class name, for example "Profile error: it
    // broke".
    System.out.println(getSimpleName(this) + " error: " + message);
  }

  public void processException(Object exception) {
    // Only the message is kept; a Long.parseLong failure on "abc" prints For input string: "abc".
    sendError(((Throwable) exception).getMessage());
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Handlers are bound as Component$Event, so Get with Click looks up Get$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // An identity check: the event is refused unless the component bound under componentName is
    // this exact object, so Get's event sent under the name Spin_BTN returns false.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    boolean handled = run(lookupHandler(componentName, eventName), args);
    // Only the case with no bound handler reaches here; it is logged to standard error and returns
    // false.
    if (!handled) {
      androidLogForm("No handler for " + componentName + "$" + eventName);
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The handler's arguments are the component, then notAlreadyHandled, then the event's own
    // arguments.
    List<Object> all = new ArrayList<>(List.of(component, notAlreadyHandled));
    all.addAll(Arrays.asList(args));
    // Looks up "any$" plus the component's class name, so an Image's Click looks for
    // any$Image$Click. No such name is among HANDLERS, so run returns false.
    run(lookupHandler("any$" + getSimpleName(component), eventName), all.toArray());
  }

  /** Runs a handler, if there is one; an exception from it goes to process-exception. */
  private boolean run(Object handler, Object[] args) {
    // When there is no handler, the caller decides whether to log it.
    if (handler == null) {
      return false;
    }
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable e) {
      // A throwing handler is reported through processException, yet the event still counts as
      // handled.
      processException(e);
    }
    return true;
  }

  /** A number from the database or the host, which may arrive as text. */
  static long number(Object value) {
    // Numbers are truncated to long (5.9 gives 5). Anything else is parsed from its trimmed text,
    // so " 70 " gives 70 and "abc" throws NumberFormatException.
    return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
  }

  long balance() {
    // Goes through number because the global holds an Integer until the first store and a Long
    // afterwards.
    return number(globalVarEnvironment.get(BALANCE));
  }

  /** Sets the balance, stores it under Amount and shows it. */
  void storeBalance(long balance) {
    // Memory first, then the database under the Amount tag, then Label1, so all three show the
    // same value.
    addToGlobalVarEnvironment(BALANCE, balance);
    Amount.StoreValue("Amount", balance);
    Label1.Text(balance);
  }

  Object start(Clock clock) {
    // Only starts the clock; the clock's Timer handler does the work and stops it again.
    clock.TimerEnabled(true);
    return Values.empty;
  }

  /** Hides one section and shows the other, once the clock that was started for it fires. */
  Object switchSection(VerticalArrangement hide, VerticalArrangement show, Clock clock) {
    hide.Visible(false);
    show.Visible(true);
    // Stopping the clock makes each start cause exactly one switch.
    clock.TimerEnabled(false);
    return Values.empty;
  }

  Object startActivity(String action, String dataUri, String extraKey, String extraValue) {
    ActivityStarter1.Action(action);
    ActivityStarter1.DataUri(dataUri);
    ActivityStarter1.ExtraKey(extraKey);
    ActivityStarter1.ExtraValue(extraValue);
    ActivityStarter1.StartActivity();
    return Values.empty;
  }

  public Object Profile$Initialize() {
    // Both answers arrive later as GotValue events; 0 is the value used when a tag is not stored.
    Amount.GetValue("Amount", 0);
    Online_Watch_Amount.GetValue("Online_Watch_Amount", 0);
    return Values.empty;
  }

  public Object Profile$BackPressed() {
    // Back while the spin section shows returns to Main through the 300 ms Spin_Back_Main clock
    // instead of closing the screen.
    if (Spin_Main.Visible()) {
      return start(Spin_Back_Main);
    }
    finish();
    return Values.empty;
  }

  public Object Image21$Click() {
    finish();
    return Values.empty;
  }

  public Object SpinEarn$Click() {
    return start(Spin_Main_Visible);
  }

  public Object Spin_Main_Visible$Timer() {
    return switchSection(Main, Spin_Main, Spin_Main_Visible);
  }

  public Object BackTOMain$Click() {
    return start(Spin_Back_Main);
  }

  public Object Spin_Back_Main$Timer() {
    return switchSection(Spin_Main, Main, Spin_Back_Main);
  }

  public Object WalletEarn$Click() {
    return start(Home_To_Wallet);
  }

  public Object Home_To_Wallet$Timer() {
    // Hides Home and shows Wallet once the clock started by WalletEarn fires.
    return switchSection(Home, Wallet, Home_To_Wallet);
  }

  public Object Wallet_To_Home$Click() {
    return start(Wallet__To_Home);
  }

  public Object Wallet__To_Home$Timer() {
    return switchSection(Wallet, Home, Wallet__To_Home);
  }

  public Object Spin_BTN$Click() {
    // The win is drawn in Spin_Amount$GotValue from the stored maximum; 10 is used when none is
    // stored.
    Spin_Amount.GetValue("Spin_Amount", 10);
    return Values.empty;
  }

  public Object Spin_Amount$GotValue(Object tag, Object max) {
    // The bound is exclusive, so the result is uniform in 1 to max inclusive: max 10 gives 1 to
    // 10, and max 1 always gives 1. A max of 0 or less makes nextLong throw, and run reports it.
    long win = ThreadLocalRandom.current().nextLong(1, number(max) + 1);
    addToGlobalVarEnvironment(WIN, win);
    // Adds the win to the balance in memory and writes the sum to the database.
    storeBalance(balance() + win);
    Label2.Text(win);
    Notifier1.ShowAlert("You won " + win);
    return Values.empty;
  }

  public Object Amount$GotValue(Object tag, Object value) {
    // Replaces the balance with the stored value without writing it back.
    addToGlobalVarEnvironment(BALANCE, number(value));
    Label1.Text(balance());
    return Values.empty;
  }

  public Object Refresh_Clock$Timer() {
    // Passes the current balance as the fallback, so an unset tag leaves the balance unchanged.
    // The clock's table entry sets a 10000 ms interval.
    Amount.GetValue("Amount", globalVarEnvironment.get(BALANCE));
    return Values.empty;
  }

  public Object Spinner1$AfterSelecting(Object selection) {
    // Empty until the first selection; the redeem checks it before anything else.
    addToGlobalVarEnvironment(METHOD, selection);
    Label3.Text(selection);
    return Values.empty;
  }

  public Object Get$Click() {
    // Get stays disabled until Redeem_Clock fires after 30000 ms, whatever the outcome of the
    // redeem. 100 is the minimum used when none is stored.
    Get.Enabled(false);
    Redeem_Clock.TimerEnabled(true);
    Mini_Redeem.GetValue("Mini_Redeem", 100);
    return Values.empty;
  }

  public Object Mini_Redeem$GotValue(Object tag, Object minimum) {
    Object method = globalVarEnvironment.get(METHOD);
    // The method is checked first, then the minimum. For example, with UPI chosen, a balance of
    // 150 and a minimum of 200, the minimum alert shows.
    if ("".equals(method)) {
      Notifier1.ShowAlert("Choose a payment method first");
    } else if (balance() < number(minimum)) {
      Notifier1.ShowAlert("The minimum to redeem is " + minimum);
    } else {
      // The final false makes the dialog non-cancelable; the answer comes back as
      // Notifier1$AfterChoosing.
      Notifier1.ShowChooseDialog("Redeem " + balance() + " to " + method + "?", "Redeem", "Yes", "No", false);
    }
    return Values.empty;
  }

  public Object Notifier1$AfterChoosing(Object choice) {
    // Any answer other than Yes, including No, leaves the balance and the database untouched.
    if ("Yes".equals(choice)) {
      // Written before the balance is zeroed, so the request records the amount redeemed, for
      // example "UPI 150".
      Amount.StoreValue("Redeem", globalVarEnvironment.get(METHOD) + " " + balance());
      storeBalance(0);
      Notifier1.ShowAlert("Your redeem request was sent");
    }
    return Values.empty;
  }

  public Object Redeem_Clock$Timer() {
    Get.Enabled(true);
    Redeem_Clock.TimerEnabled(false);
    return Values.empty;
  }

  public Object TaskEarn$Click() {
    // The ad is shown by the AdLoaded handler and pays out through Rewarded.
    AdMob_RewardedVideo1.LoadAd();
    return Values.empty;
  }

  public Object AdMob_RewardedVideo1$AdLoaded() {
    AdMob_RewardedVideo1.ShowAd();
    return Values.empty;
  }

  public Object AdMob_RewardedVideo1$Rewarded(Object type, Object amount) {
    // The stored WatchAmount decides the reward; the amount the ad reports counts only when that
    // tag is unset.
    WatchAmount.GetValue("WatchAmount", amount);
    return Values.empty;
  }

  public Object WatchAmount$GotValue(Object tag, Object value) {
    // Adds the reward to the balance and stores the sum.
    storeBalance(balance() + number(value));
    return Values.empty;
  }

  public Object Online_Watch_Amount$GotValue(Object tag, Object value) {
    Label4.Text(value);
    return Values.empty;
  }

  public Object StartApp_Banner1$OnReceiveAd() {
    // Both banners start hidden in the designer and appear only once an ad arrives.
    StartApp_Banner1.Visible(true);
    return Values.empty;
  }

  public Object Unity_Ads_Banner1$AdLoaded() {
    Unity_Ads_Banner1.Visible(true);
    return Values.empty;
  }

  public Object Clock1$Timer() {
    // Clock1's entry sets a 60000 ms interval; the loaded ad is shown by
    // AdMob_Interstitial1$AdLoaded.
    AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  public Object Clock2$Timer() {
    // Clock2's entry sets 90000 ms. Each of the three StartApp failure handlers below falls back
    // to loading an AdMob interstitial.
    StartApp_Interstitial1.LoadAd();
    return Values.empty;
  }

  public Object AdMob_Interstitial1$AdLoaded() {
    AdMob_Interstitial1.ShowAd();
    return Values.empty;
  }

  public Object StartApp_Interstitial1$AdFailedToShow(Object error) {
    AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  public Object StartApp_Interstitial1$OnFailedToReceiveAd(Object error) {
    AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  public Object StartApp_Interstitial1$AdFailedToLoad(Object error, Object message) {
    AdMob_Interstitial1.LoadAd();
    return Values.empty;
  }

  public Object RateUs$Click() {
    // A VIEW of the store page as data; there is no extra, so both extra fields are empty.
    return startActivity("android.intent.action.VIEW", STORE_PAGE, "", "");
  }

  public Object Privacy_Policy$Click() {
    return startActivity("android.intent.action.VIEW", PRIVACY_POLICY, "", "");
  }

  public Object ReferEarn$Click() {
    // SEND carries the message only in the text extra and leaves the data URI empty.
    return startActivity("android.intent.action.SEND", "", "android.intent.extra.TEXT", "Spin and win with me: " + STORE_PAGE);
  }

  // The initialisers of the table: lambda(2k+2) and its twin lambda(2k+3) run entry k.
  static Object lambda2() { return init(0); }
  /**
   * The twin of lambda2; it also initialises g$Balance.
   */
  static Object lambda3() { return init(0); }
  static Object lambda4() { return init(1); }
  static Object lambda5() { return init(1); }
  static Object lambda6() { return init(2); }
  static Object lambda7() { return init(2); }
  /**
   * lambda8 is the one queued for after creation: entry 3 sets the screen's Title.
   */
  static Object lambda8() { return init(3); }
  static Object lambda9() { return init(3); }
  /**
   * From entry 4 onward each pair initialises one component, starting with Spin_Main hidden.
   */
  static Object lambda10() { return init(4); }
  static Object lambda11() { return init(4); }
  static Object lambda12() { return init(5); }
  static Object lambda13() { return init(5); }
  static Object lambda14() { return init(6); }
  static Object lambda15() { return init(6); }
  static Object lambda16() { return init(7); }
  static Object lambda17() { return init(7); }
  static Object lambda18() { return init(8); }
  static Object lambda19() { return init(8); }
  static Object lambda20() { return init(9); }
  static Object lambda21() { return init(9); }
  static Object lambda22() { return init(10); }
  static Object lambda23() { return init(10); }
  static Object lambda24() { return init(11); }
  static Object lambda25() { return init(11); }
  static Object lambda26() { return init(12); }
  static Object lambda27() { return init(12); }
  static Object lambda28() { return init(13); }
  static Object lambda29() { return init(13); }
  static Object lambda30() { return init(14); }
  static Object lambda31() { return init(14); }
  static Object lambda32() { return init(15); }
  static Object lambda33() { return init(15); }
  static Object lambda34() { return init(16); }
  static Object lambda35() { return init(16); }
  static Object lambda36() { return init(17); }
  static Object lambda37() { return init(17); }
  static Object lambda38() { return init(18); }
  static Object lambda39() { return init(18); }
  static Object lambda40() { return init(19); }
  static Object lambda41() { return init(19); }
  static Object lambda42() { return init(20); }
  static Object lambda43() { return init(20); }
  static Object lambda44() { return init(21); }
  static Object lambda45() { return init(21); }
  static Object lambda46() { return init(22); }
  static Object lambda47() { return init(22); }
  static Object lambda48() { return init(23); }
  static Object lambda49() { return init(23); }
  static Object lambda50() { return init(24); }
  static Object lambda51() { return init(24); }
  static Object lambda52() { return init(25); }
  static Object lambda53() { return init(25); }
  static Object lambda54() { return init(26); }
  static Object lambda55() { return init(26); }
  static Object lambda56() { return init(27); }
  static Object lambda57() { return init(27); }
  static Object lambda58() { return init(28); }
  static Object lambda59() { return init(28); }
  static Object lambda60() { return init(29); }
  static Object lambda61() { return init(29); }
  static Object lambda62() { return init(30); }
  static Object lambda63() { return init(30); }
  static Object lambda64() { return init(31); }
  static Object lambda65() { return init(31); }
  static Object lambda66() { return init(32); }
  static Object lambda67() { return init(32); }
  static Object lambda68() { return init(33); }
  static Object lambda69() { return init(33); }
  static Object lambda70() { return init(34); }
  static Object lambda71() { return init(34); }
  static Object lambda72() { return init(35); }
  static Object lambda73() { return init(35); }
  static Object lambda74() { return init(36); }
  static Object lambda75() { return init(36); }
  static Object lambda76() { return init(37); }
  static Object lambda77() { return init(37); }
  static Object lambda78() { return init(38); }
  static Object lambda79() { return init(38); }
  static Object lambda80() { return init(39); }
  static Object lambda81() { return init(39); }
  static Object lambda82() { return init(40); }
  static Object lambda83() { return init(40); }
  static Object lambda84() { return init(41); }
  static Object lambda85() { return init(41); }
  static Object lambda86() { return init(42); }
  static Object lambda87() { return init(42); }
  static Object lambda88() { return init(43); }
  static Object lambda89() { return init(43); }
  static Object lambda90() { return init(44); }
  static Object lambda91() { return init(44); }
  static Object lambda92() { return init(45); }
  static Object lambda93() { return init(45); }
  /**
   * lambda94 is the initialiser queued for entry 46, the Get button, which has no properties.
   */
  static Object lambda94() { return init(46); }
  static Object lambda95() { return init(46); }
  static Object lambda96() { return init(47); }
  static Object lambda97() { return init(47); }
  static Object lambda98() { return init(48); }
  static Object lambda99() { return init(48); }
  static Object lambda100() { return init(49); }
  static Object lambda101() { return init(49); }
  static Object lambda102() { return init(50); }
  static Object lambda103() { return init(50); }
  static Object lambda104() { return init(51); }
  static Object lambda105() { return init(51); }
  static Object lambda106() { return init(52); }
  static Object lambda107() { return init(52); }
  static Object lambda108() { return init(53); }
  static Object lambda109() { return init(53); }
  static Object lambda110() { return init(54); }
  static Object lambda111() { return init(54); }
  static Object lambda112() { return init(55); }
  static Object lambda113() { return init(55); }
  static Object lambda114() { return init(56); }
  static Object lambda115() { return init(56); }
  static Object lambda116() { return init(57); }
  static Object lambda117() { return init(57); }
  static Object lambda118() { return init(58); }
  static Object lambda119() { return init(58); }
  static Object lambda120() { return init(59); }
  static Object lambda121() { return init(59); }
  static Object lambda122() { return init(60); }
  static Object lambda123() { return init(60); }
  static Object lambda124() { return init(61); }
  static Object lambda125() { return init(61); }
  static Object lambda126() { return init(62); }
  static Object lambda127() { return init(62); }
  static Object lambda128() { return init(63); }
  static Object lambda129() { return init(63); }
  static Object lambda130() { return init(64); }
  static Object lambda131() { return init(64); }
  static Object lambda132() { return init(65); }
  static Object lambda133() { return init(65); }
  static Object lambda134() { return init(66); }
  static Object lambda135() { return init(66); }
  static Object lambda136() { return init(67); }
  static Object lambda137() { return init(67); }
  static Object lambda138() { return init(68); }
  static Object lambda139() { return init(68); }
  static Object lambda140() { return init(69); }
  static Object lambda141() { return init(69); }
  static Object lambda142() { return init(70); }
  static Object lambda143() { return init(70); }
  static Object lambda144() { return init(71); }
  static Object lambda145() { return init(71); }
  static Object lambda146() { return init(72); }
  static Object lambda147() { return init(72); }
  static Object lambda148() { return init(73); }
  static Object lambda149() { return init(73); }
  static Object lambda150() { return init(74); }
  static Object lambda151() { return init(74); }
  static Object lambda152() { return init(75); }
  static Object lambda153() { return init(75); }
  static Object lambda154() { return init(76); }
  static Object lambda155() { return init(76); }
  static Object lambda156() { return init(77); }
  static Object lambda157() { return init(77); }
  static Object lambda158() { return init(78); }
  static Object lambda159() { return init(78); }
  static Object lambda160() { return init(79); }
  static Object lambda161() { return init(79); }
  static Object lambda162() { return init(80); }
  static Object lambda163() { return init(80); }
  static Object lambda164() { return init(81); }
  static Object lambda165() { return init(81); }
  static Object lambda166() { return init(82); }
  static Object lambda167() { return init(82); }
  static Object lambda168() { return init(83); }
  static Object lambda169() { return init(83); }
  static Object lambda170() { return init(84); }
  static Object lambda171() { return init(84); }
  static Object lambda172() { return init(85); }
  static Object lambda173() { return init(85); }
  static Object lambda174() { return init(86); }
  static Object lambda175() { return init(86); }
  static Object lambda176() { return init(87); }
  static Object lambda177() { return init(87); }
  static Object lambda178() { return init(88); }
  static Object lambda179() { return init(88); }
  static Object lambda180() { return init(89); }
  static Object lambda181() { return init(89); }
  static Object lambda182() { return init(90); }
  static Object lambda183() { return init(90); }
  static Object lambda184() { return init(91); }
  static Object lambda185() { return init(91); }
  static Object lambda186() { return init(92); }
  static Object lambda187() { return init(92); }
  static Object lambda188() { return init(93); }
  static Object lambda189() { return init(93); }
  static Object lambda190() { return init(94); }
  static Object lambda191() { return init(94); }
  static Object lambda192() { return init(95); }
  static Object lambda193() { return init(95); }
  static Object lambda194() { return init(96); }
  static Object lambda195() { return init(96); }
  static Object lambda196() { return init(97); }
  static Object lambda197() { return init(97); }
  static Object lambda198() { return init(98); }
  static Object lambda199() { return init(98); }
  static Object lambda200() { return init(99); }
  static Object lambda201() { return init(99); }
  static Object lambda202() { return init(100); }
  static Object lambda203() { return init(100); }
  /**
   * Entry 101 sets Redeem_Clock disabled with a 30000 ms interval.
   */
  static Object lambda204() { return init(101); }
  static Object lambda205() { return init(101); }
  static Object lambda206() { return init(102); }
  static Object lambda207() { return init(102); }
  static Object lambda208() { return init(103); }
  static Object lambda209() { return init(103); }
  static Object lambda210() { return init(104); }
  static Object lambda211() { return init(104); }
  static Object lambda212() { return init(105); }
  static Object lambda213() { return init(105); }
  static Object lambda214() { return init(106); }
  static Object lambda215() { return init(106); }
  static Object lambda216() { return init(107); }
  static Object lambda217() { return init(107); }
  static Object lambda218() { return init(108); }
  static Object lambda219() { return init(108); }
  static Object lambda220() { return init(109); }
  static Object lambda221() { return init(109); }
  static Object lambda222() { return init(110); }
  static Object lambda223() { return init(110); }
  static Object lambda224() { return init(111); }
  static Object lambda225() { return init(111); }
  static Object lambda226() { return init(112); }
  static Object lambda227() { return init(112); }
  static Object lambda228() { return init(113); }
  static Object lambda229() { return init(113); }
  static Object lambda230() { return init(114); }
  static Object lambda231() { return init(114); }
  static Object lambda232() { return init(115); }
  static Object lambda233() { return init(115); }
  static Object lambda234() { return init(116); }
  static Object lambda235() { return init(116); }
  static Object lambda236() { return init(117); }
  static Object lambda237() { return init(117); }
  static Object lambda238() { return init(118); }
  static Object lambda239() { return init(118); }
  static Object lambda240() { return init(119); }
  static Object lambda241() { return init(119); }
  static Object lambda242() { return init(120); }
  static Object lambda243() { return init(120); }
  /**
   * The last entry, 121 (ActivityStarter1), has no properties, so its init only looks the
   * component up and returns Values.empty.
   */
  static Object lambda244() { return init(121); }
  static Object lambda245() { return init(121); }
}
