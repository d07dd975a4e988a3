/*
 * Routes numbered procedure calls from the Kawa runtime to the Profile form's code. Each
 * ModuleMethod carries a selector, and a matchN method checks that selector and the argument types
 * and stores the arguments in the CallContext before the applyN of the same arity runs the target.
 * Zero-argument selectors cover the form's $define step, handlers on the $main form instance
 * (clicks, timers, ad callbacks) and static lambdaN helpers. One-, two- and four-argument
 * selectors reach the form environment, global variables, component registration and event
 * dispatch. A selector must appear in both the match and apply switch of its arity, or the call
 * falls through to the ModuleBody default.
 */
package io.zaldatec.skydevloper1.Spin_ana_Win_update;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Subclasses ModuleBody so one object can stand behind many procedures, telling them apart by the
 * integer selector each ModuleMethod carries rather than by separate classes.
 */
public class Profile$frame extends ModuleBody  {
   /**
    * The form instance that receives the instance-bound calls such as Profile$BackPressed or
    * dispatchEvent; the static lambdaN targets don't use it. It must be assigned before any of
    * those selectors is applied, since dereferencing a null here throws a NullPointerException.
    */
   Profile $main;

  /**
   * Runs a zero-argument selector. Unlike the other applyN methods it declares throws Throwable,
   * so exceptions from the targets propagate directly with no rethrow$ wrapper.
   */
  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {

    // Selectors are split by arity: a number handled here never appears in apply1, apply2 or
    // apply4. The gaps in this switch, such as 103, 236 and 242, are exactly the handler selectors
    // that take arguments in those methods.
    switch(proc.selector) {
    // Most cases return whatever the static lambda yields as the result of the procedure call.
    case 17:
      return Profile.lambda2();

    case 18:
      // Runs the form's definition step on the instance; it yields no value of its own, so
      // Values.empty is returned as the void result.
      $main.$define();
      return Values.empty;

    // Lambda numbers advance only on lambda cases, so selector and lambda number drift apart, e.g.
    // selector 28 calls lambda10 and selector 297 calls lambda245.
    case 19:
      return Profile.lambda3();

    case 20:
      return Profile.lambda4();

    case 21:
      return Profile.lambda5();

    case 22:
      return Profile.lambda6();

    case 23:
      return Profile.lambda7();

    case 24:
      return Profile.lambda8();

    case 25:
      return Profile.lambda9();

    case 26:
      // Handlers named Component$Event are instance methods on $main, so these cases depend on the
      // field being set, while the surrounding lambda cases do not.
      return $main.Profile$BackPressed();

    case 27:
      return $main.Profile$Initialize();

    case 28:
      return Profile.lambda10();

    case 29:
      return Profile.lambda11();

    case 30:
      return Profile.lambda12();

    case 31:
      return Profile.lambda13();

    case 32:
      return Profile.lambda14();

    case 33:
      return Profile.lambda15();

    case 34:
      return Profile.lambda16();

    case 35:
      return Profile.lambda17();

    case 36:
      return $main.BackTOMain$Click();

    case 37:
      return Profile.lambda18();

    case 38:
      return Profile.lambda19();

    case 39:
      return Profile.lambda20();

    case 40:
      return Profile.lambda21();

    case 41:
      return Profile.lambda22();

    case 42:
      return Profile.lambda23();

    case 43:
      return Profile.lambda24();

    case 44:
      return Profile.lambda25();

    case 45:
      return Profile.lambda26();

    case 46:
      return Profile.lambda27();

    case 47:
      return Profile.lambda28();

    case 48:
      return Profile.lambda29();

    case 49:
      return Profile.lambda30();

    case 50:
      return Profile.lambda31();

    case 51:
      return Profile.lambda32();

    case 52:
      return Profile.lambda33();

    case 53:
      return Profile.lambda34();

    case 54:
      return Profile.lambda35();

    case 55:
      return Profile.lambda36();

    case 56:
      return Profile.lambda37();

    case 57:
      return Profile.lambda38();

    case 58:
      return Profile.lambda39();

    case 59:
      return Profile.lambda40();

    case 60:
      return Profile.lambda41();

    case 61:
      return Profile.lambda42();

    case 62:
      return Profile.lambda43();

    case 63:
      return Profile.lambda44();

    case 64:
      return Profile.lambda45();

    case 65:
      return Profile.lambda46();

    case 66:
      return Profile.lambda47();

    case 67:
      return $main.Spin_BTN$Click();

    case 68:
      return Profile.lambda48();

    case 69:
      return Profile.lambda49();

    case 70:
      return Profile.lambda50();

    case 71:
      return Profile.lambda51();

    case 72:
      return Profile.lambda52();

    case 73:
      return Profile.lambda53();

    case 74:
      return Profile.lambda54();

    case 75:
      return Profile.lambda55();

    case 76:
      return Profile.lambda56();

    case 77:
      return Profile.lambda57();

    case 78:
      return $main.Wallet_To_Home$Click();

    case 79:
      return Profile.lambda58();

    case 80:
      return Profile.lambda59();

    case 81:
      return Profile.lambda60();

    case 82:
      return Profile.lambda61();

    case 83:
      return Profile.lambda62();

    case 84:
      return Profile.lambda63();

    case 85:
      return Profile.lambda64();

    case 86:
      return Profile.lambda65();

    case 87:
      return Profile.lambda66();

    case 88:
      return Profile.lambda67();

    case 89:
      return Profile.lambda68();

    case 90:
      return Profile.lambda69();

    case 91:
      return Profile.lambda70();

    case 92:
      return Profile.lambda71();

    case 93:
      return Profile.lambda72();

    case 94:
      return Profile.lambda73();

    case 95:
      return Profile.lambda74();

    case 96:
      return Profile.lambda75();

    case 97:
      return Profile.lambda76();

    case 98:
      return Profile.lambda77();

    case 99:
      return Profile.lambda78();

    case 100:
      return Profile.lambda79();

    case 101:
      return Profile.lambda80();

    case 102:
      return Profile.lambda81();

    case 104:
      return Profile.lambda82();

    case 105:
      return Profile.lambda83();

    case 106:
      return Profile.lambda84();

    case 107:
      return Profile.lambda85();

    case 108:
      return Profile.lambda86();

    case 109:
      return Profile.lambda87();

    case 110:
      return Profile.lambda88();

    case 111:
      return Profile.lambda89();

    case 112:
      return Profile.lambda90();

    case 113:
      return Profile.lambda91();

    case 114:
      return Profile.lambda92();

    case 115:
      return Profile.lambda93();

    case 116:
      return Profile.lambda94();

    case 117:
      return Profile.lambda95();

    case 118:
      return $main.Get$Click();

    case 119:
      return Profile.lambda96();

    case 120:
      return Profile.lambda97();

    case 121:
      return Profile.lambda98();

    case 122:
      return Profile.lambda99();

    case 123:
      return Profile.lambda100();

    case 124:
      return Profile.lambda101();

    case 125:
      return Profile.lambda102();

    case 126:
      return Profile.lambda103();

    case 127:
      return Profile.lambda104();

    case 128:
      return Profile.lambda105();

    case 129:
      return Profile.lambda106();

    case 130:
      return Profile.lambda107();

    case 131:
      return Profile.lambda108();

    case 132:
      return Profile.lambda109();

    case 133:
      return Profile.lambda110();

    case 134:
      return Profile.lambda111();

    case 135:
      return $main.StartApp_Banner1$OnReceiveAd();

    case 136:
      return Profile.lambda112();

    case 137:
      return Profile.lambda113();

    case 138:
      return $main.Image21$Click();

    case 139:
      return Profile.lambda114();

    case 140:
      return Profile.lambda115();

    case 141:
      return Profile.lambda116();

    case 142:
      return Profile.lambda117();

    case 143:
      return Profile.lambda118();

    case 144:
      return Profile.lambda119();

    case 145:
      return Profile.lambda120();

    case 146:
      return Profile.lambda121();

    case 147:
      return Profile.lambda122();

    case 148:
      return Profile.lambda123();

    case 149:
      return $main.SpinEarn$Click();

    case 150:
      return Profile.lambda124();

    case 151:
      return Profile.lambda125();

    case 152:
      return Profile.lambda126();

    case 153:
      return Profile.lambda127();

    case 154:
      return Profile.lambda128();

    case 155:
      return Profile.lambda129();

    case 156:
      return Profile.lambda130();

    case 157:
      return Profile.lambda131();

    case 158:
      return Profile.lambda132();

    case 159:
      return Profile.lambda133();

    case 160:
      return Profile.lambda134();

    case 161:
      return Profile.lambda135();

    case 162:
      return $main.TaskEarn$Click();

    case 163:
      return Profile.lambda136();

    case 164:
      return Profile.lambda137();

    case 165:
      return Profile.lambda138();

    case 166:
      return Profile.lambda139();

    case 167:
      return Profile.lambda140();

    case 168:
      return Profile.lambda141();

    case 169:
      return Profile.lambda142();

    case 170:
      return Profile.lambda143();

    case 171:
      return Profile.lambda144();

    case 172:
      return Profile.lambda145();

    case 173:
      return Profile.lambda146();

    case 174:
      return Profile.lambda147();

    case 175:
      return $main.WalletEarn$Click();

    case 176:
      return Profile.lambda148();

    case 177:
      return Profile.lambda149();

    case 178:
      return Profile.lambda150();

    case 179:
      return Profile.lambda151();

    case 180:
      return Profile.lambda152();

    case 181:
      return Profile.lambda153();

    case 182:
      return Profile.lambda154();

    case 183:
      return Profile.lambda155();

    case 184:
      return Profile.lambda156();

    case 185:
      return Profile.lambda157();

    case 186:
      return Profile.lambda158();

    case 187:
      return Profile.lambda159();

    case 188:
      return $main.ReferEarn$Click();

    case 189:
      return Profile.lambda160();

    case 190:
      return Profile.lambda161();

    case 191:
      return Profile.lambda162();

    case 192:
      return Profile.lambda163();

    case 193:
      return Profile.lambda164();

    case 194:
      return Profile.lambda165();

    case 195:
      return Profile.lambda166();

    case 196:
      return Profile.lambda167();

    case 197:
      return Profile.lambda168();

    case 198:
      return Profile.lambda169();

    case 199:
      return Profile.lambda170();

    case 200:
      return Profile.lambda171();

    case 201:
      return $main.RateUs$Click();

    case 202:
      return Profile.lambda172();

    case 203:
      return Profile.lambda173();

    case 204:
      return Profile.lambda174();

    case 205:
      return Profile.lambda175();

    case 206:
      return Profile.lambda176();

    case 207:
      return Profile.lambda177();

    case 208:
      return Profile.lambda178();

    case 209:
      return Profile.lambda179();

    case 210:
      return Profile.lambda180();

    case 211:
      return Profile.lambda181();

    case 212:
      return Profile.lambda182();

    case 213:
      return Profile.lambda183();

    case 214:
      return $main.Privacy_Policy$Click();

    case 215:
      return Profile.lambda184();

    case 216:
      return Profile.lambda185();

    case 217:
      return Profile.lambda186();

    case 218:
      return Profile.lambda187();

    case 219:
      return Profile.lambda188();

    case 220:
      return Profile.lambda189();

    case 221:
      return Profile.lambda190();

    case 222:
      return Profile.lambda191();

    case 223:
      return Profile.lambda192();

    case 224:
      return Profile.lambda193();

    case 225:
      return Profile.lambda194();

    case 226:
      return Profile.lambda195();

    case 227:
      return $main.Unity_Ads_Banner1$AdLoaded();

    case 228:
      return Profile.lambda196();

    case 229:
      return Profile.lambda197();

    case 230:
      return Profile.lambda198();

    case 231:
      return Profile.lambda199();

    case 232:
      return Profile.lambda200();

    case 233:
      return Profile.lambda201();

    case 234:
      return Profile.lambda202();

    case 235:
      return Profile.lambda203();

    case 237:
      return Profile.lambda204();

    case 238:
      return Profile.lambda205();

    // Timer handlers such as this one and Clock1$Timer at selector 257 are instance calls like the
    // click handlers and return their handler's result.
    case 239:
      return $main.Redeem_Clock$Timer();

    case 240:
      return Profile.lambda206();

    case 241:
      return Profile.lambda207();

    case 243:
      return Profile.lambda208();

    case 244:
      return Profile.lambda209();

    case 245:
      return Profile.lambda210();

    case 246:
      return Profile.lambda211();

    case 247:
      return Profile.lambda212();

    case 248:
      return Profile.lambda213();

    case 249:
      return Profile.lambda214();

    case 250:
      return Profile.lambda215();

    case 251:
      return $main.Spin_Main_Visible$Timer();

    case 252:
      return Profile.lambda216();

    case 253:
      return Profile.lambda217();

    case 254:
      return $main.Spin_Back_Main$Timer();

    case 255:
      return Profile.lambda218();

    case 256:
      return Profile.lambda219();

    case 257:
      return $main.Clock1$Timer();

    case 258:
      return Profile.lambda220();

    case 259:
      return Profile.lambda221();

    case 260:
      return $main.Clock2$Timer();

    case 261:
      return Profile.lambda222();

    case 262:
      return Profile.lambda223();

    case 263:
      return Profile.lambda224();

    case 264:
      return Profile.lambda225();

    case 266:
      return Profile.lambda226();

    case 267:
      return Profile.lambda227();

    case 268:
      return $main.AdMob_Interstitial1$AdLoaded();

    case 269:
      return Profile.lambda228();

    case 270:
      return Profile.lambda229();

    case 271:
      return $main.Home_To_Wallet$Timer();

    case 272:
      return Profile.lambda230();

    case 273:
      return Profile.lambda231();

    case 274:
      return $main.Wallet__To_Home$Timer();

    case 275:
      return Profile.lambda232();

    case 276:
      return Profile.lambda233();

    case 277:
      return $main.Refresh_Clock$Timer();

    case 278:
      return Profile.lambda234();

    case 279:
      return Profile.lambda235();

    case 281:
      return Profile.lambda236();

    case 282:
      return Profile.lambda237();

    case 284:
      return Profile.lambda238();

    case 285:
      return Profile.lambda239();

    case 286:
      return $main.AdMob_RewardedVideo1$AdLoaded();

    case 288:
      return Profile.lambda240();

    case 289:
      return Profile.lambda241();

    case 291:
      return Profile.lambda242();

    case 292:
      return Profile.lambda243();

    case 296:
      return Profile.lambda244();

    case 297:
      return Profile.lambda245();

    // Any selector not listed here, including one that match0 accepts without a case above, goes
    // to ModuleBody's default handling.
    default:
      return super.apply0(proc);
    }
  }


  /**
   * Accepts a zero-argument call when its selector is one that apply0 handles. On success it
   * records the procedure in the context and returns 0, meaning the call matched and apply0 may
   * run; no argument types need checking.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext cxt) {

    // This case list must mirror apply0 exactly: a handler added there but not listed here is left
    // to super.match0, and one listed here without a case there makes apply0 fall to super.apply0.
    switch (proc.selector)  {
    case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25:
    case 26: case 27: case 28: case 29: case 30: case 31: case 32: case 33: case 34:
    case 35: case 36: case 37: case 38: case 39: case 40: case 41: case 42: case 43:
    case 44: case 45: case 46: case 47: case 48: case 49: case 50: case 51: case 52:
    case 53: case 54: case 55: case 56: case 57: case 58: case 59: case 60: case 61:
    case 62: case 63: case 64: case 65: case 66: case 67: case 68: case 69: case 70:
    case 71: case 72: case 73: case 74: case 75: case 76: case 77: case 78: case 79:
    case 80: case 81: case 82: case 83: case 84: case 85: case 86: case 87: case 88:
    case 89: case 90: case 91: case 92: case 93: case 94: case 95: case 96: case 97:
    case 98: case 99: case 100: case 101: case 102:
    case 104: case 105: case 106: case 107: case 108: case 109: case 110: case 111:
    case 112: case 113: case 114: case 115: case 116: case 117: case 118: case 119:
    case 120: case 121: case 122: case 123: case 124: case 125: case 126: case 127:
    case 128: case 129: case 130: case 131: case 132: case 133: case 134: case 135:
    case 136: case 137: case 138: case 139: case 140: case 141: case 142: case 143:
    case 144: case 145: case 146: case 147: case 148: case 149: case 150: case 151:
    case 152: case 153: case 154: case 155: case 156: case 157: case 158: case 159:
    case 160: case 161: case 162: case 163: case 164: case 165: case 166: case 167:
    case 168: case 169: case 170: case 171: case 172: case 173: case 174: case 175:
    case 176: case 177: case 178: case 179: case 180: case 181: case 182: case 183:
    case 184: case 185: case 186: case 187: case 188: case 189: case 190: case 191:
    case 192: case 193: case 194: case 195: case 196: case 197: case 198: case 199:
    case 200: case 201: case 202: case 203: case 204: case 205: case 206: case 207:
    case 208: case 209: case 210: case 211: case 212: case 213: case 214: case 215:
    case 216: case 217: case 218: case 219: case 220: case 221: case 222: case 223:
    case 224: case 225: case 226: case 227: case 228: case 229: case 230: case 231:
    case 232: case 233: case 234: case 235:
    case 237: case 238: case 239: case 240: case 241:
    case 243: case 244: case 245: case 246: case 247: case 248: case 249: case 250:
    case 251: case 252: case 253: case 254: case 255: case 256: case 257: case 258:
    case 259: case 260: case 261: case 262: case 263: case 264:
    case 266: case 267: case 268: case 269: case 270: case 271: case 272: case 273:
    case 274: case 275: case 276: case 277: case 278: case 279:
    case 281: case 282:
    case 284: case 285: case 286:
    case 288: case 289:
    case 291: case 292:
    case 296: case 297:
      // The context keeps the procedure so the later apply step knows which selector to run.
      cxt.proc = proc;
      // pc is set to the number of arguments stored, here 0, and 1, 2 or 4 in the other match
      // methods, matching the applyN that will run.
      cxt.pc = 0;
      return 0;
    }
    // Unlisted selectors get the superclass result, which decides whether the call is refused.
    return super.match0(proc, cxt);
  }


  /**
   * Runs one-argument selectors: form-environment helpers with low numbers, plus event handlers
   * that take one value, such as Spinner1$AfterSelecting.
   */
  @Override
  public Object apply1(ModuleMethod proc, Object arg1)
  {
    // apply1 declares no checked exceptions, so every Throwable from a target is caught and passed
    // to rethrow$, which throws it unchanged.
    try {
      switch(proc.selector) {
      case 1:
        return $main.getSimpleName(arg1);

      case 2:
        $main.androidLogForm(arg1);
        return Values.empty;

      case 4:
      {
        Symbol symbol;
        try {
          // The cast repeats the test match1 makes, so a direct call that skips matching still
          // fails with a WrongType naming the procedure and argument position 1 rather than a bare
          // ClassCastException.
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // The one-argument lookup; apply2 selector 4 is the same procedure called with a second
        // argument and reaches the two-argument overload.
        return $main.lookupInFormEnvironment(symbol);
      }

      case 6:
      {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE so the caller receives a true
        // or false object.
        return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }

      // Cases 11, 12 and 13 hand the value to the form, discard any result and answer
      // Values.empty.
      case 11:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;

      case 12:
        $main.sendError(arg1);
        return Values.empty;

      case 13:
        $main.processException(arg1);
        return Values.empty;

      // Selectors 103, 236, 293 and 294 are the only handlers in the 17 to 297 range that take
      // exactly one argument.
      case 103:
        return $main.Spinner1$AfterSelecting(arg1);

      case 236:
        return $main.Notifier1$AfterChoosing(arg1);

      case 293:
        return $main.StartApp_Interstitial1$AdFailedToShow(arg1);

      case 294:
        return $main.StartApp_Interstitial1$OnFailedToReceiveAd(arg1);

      // Unknown one-argument selectors go to the ModuleBody default.
      default:
        return super.apply1(proc, arg1);
      }
    } catch (Throwable thrown) {
      // Written as a throw so the compiler treats the branch as ending; rethrow$ itself never
      // returns.
      throw rethrow$(thrown);
    }
  }


  /**
   * Checks a one-argument call before apply1 runs: on success it stores the argument in value1,
   * records the procedure and pc, and returns 0.
   */
  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext cxt) {

    switch (proc.selector)  {
      // These selectors accept any object, so no type test is made.
      case 1:
      case 2:
      case 11:
      case 12:
      case 13:
      case 103:
      case 236:
      case 293:
      case 294:
        cxt.value1 = arg1;
        cxt.proc = proc;
        cxt.pc = 1;

        return 0;

      // Both take a Symbol, the only argument check in this method; e.g. a string passed to
      // selector 6 fails this test before apply1 would cast it.
      case 4:
      case 6:
        // wrong type for argument 1
        if (! (arg1 instanceof Symbol)) {
          // A nonzero result refuses the call, and nothing has been stored in the context yet.
          return -786431;
        }
        cxt.value1 = arg1;
        cxt.proc = proc;
        cxt.pc = 1;

        return 0;
    }
    // The case list must stay in step with apply1's switch for the same reason as in match0.
    return super.match1(proc, arg1, cxt);
  }


  /**
   * Runs two-argument selectors: environment and global-variable updates, handler lookup, and
   * event handlers receiving two values, such as the GotValue handlers and the rewarded-video
   * callback.
   */
  @Override
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2)
  {
    try {
      switch(proc.selector) {

      // The first argument must be a Symbol key; the second is passed to the form as given.
      case 3:
      {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        $main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      // Two-argument variant of lookup-in-form-environment; it shares selector 4 with apply1 and
      // is told apart only by arity.
      case 4:
      {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(symbol, arg2);
      }
      case 7:
      {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        $main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      // Cases 8 and 10 take untyped arguments and answer Values.empty.
      case 8:
        $main.addToEvents(arg1, arg2);
        return Values.empty;

      case 10:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;

      // Returns whatever lookupHandler yields for the two arguments.
      case 16:
        return $main.lookupHandler(arg1, arg2);

      // GotValue handlers receive their two values in order and return the handler's result to the
      // caller.
      case 242:
        return $main.Amount$GotValue(arg1, arg2);

      case 265:
        return $main.Spin_Amount$GotValue(arg1, arg2);

      case 280:
        return $main.Mini_Redeem$GotValue(arg1, arg2);

      case 283:
        return $main.WatchAmount$GotValue(arg1, arg2);

      case 287:
        return $main.AdMob_RewardedVideo1$Rewarded(arg1, arg2);

      case 290:
        return $main.Online_Watch_Amount$GotValue(arg1, arg2);

      case 295:
        return $main.StartApp_Interstitial1$AdFailedToLoad(arg1, arg2);

      default:
        return super.apply2(proc, arg1, arg2);
      }
    } catch (Throwable thrown) {
      // Same rethrow pattern as apply1, so checked exceptions thrown by the handlers reach the
      // caller intact.
      throw rethrow$(thrown);
    }
  }


  /**
   * Checks two-argument calls; only selectors 3, 4 and 7 type-check the first argument, and none
   * check the second.
   */
  @Override
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext cxt) {

    switch (proc.selector)  {
      case 3:
      case 4:
      case 7:
        // wrong type for argument 1
        if (! (arg1 instanceof Symbol)) {
          return -786431;
        }
        cxt.value1 = arg1;
        cxt.value2 = arg2;
        cxt.proc = proc;
        // Both branches store the same fields; they differ only in the Symbol test above.
        cxt.pc = 2;

        return 0;

      case 8:
      case 10:
      case 16:
      case 242:
      case 265:
      case 280:
      case 283:
      case 287:
      case 290:
      case 295:
        cxt.value1 = arg1;
        cxt.value2 = arg2;
        cxt.proc = proc;
        cxt.pc = 2;

        return 0;
    }
    // Selectors with no two-argument form, such as 6, are left to the superclass.
    return super.match2(proc, arg1, arg2, cxt);
  }


  /**
   * Runs the four-argument selectors: component registration and the two event-dispatch entry
   * points.
   */
  @Override
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try {
      switch(proc.selector) {

      // Passes all four values to addToComponents untyped and answers Values.empty.
      case 9:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;

      // dispatchEvent takes a Component, its name, the event name and the argument array. Each
      // cast is checked in order, so the first mismatch names its position, e.g. a non-String
      // event name reports position 3.
      case 14:
      {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean result is boxed to a true or false object for the caller.
        return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }

      // dispatchGenericEvent has no component-name argument; its third position is the handled
      // flag, which is compared rather than cast, so it never raises WrongType.
      case 15:
      {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try {
          eventName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // anything but #f counts as true
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        // Example: an arg3 of Boolean.TRUE, a string or null makes notAlreadyHandled true, and
        // only Boolean.FALSE makes it false.
        $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }

      default:
        return super.apply4(proc, arg1, arg2, arg3, arg4);
      }
    } catch (Throwable thrown) {
      // Same rethrow as in the other applyN methods.
      throw rethrow$(thrown);
    }
  }


  /**
   * Checks four-argument calls. The tests run argument by argument, so the returned code reflects
   * the first argument of the wrong type.
   */
  @Override
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext cxt) {

    switch (proc.selector)  {
      // value1 is written before argument 2 is tested, so a refused call can leave earlier values
      // in the context; the nonzero return still keeps apply4 from running.
      case 15:
        if (! (arg1 instanceof Component)) {
          return -786431;
        }
        cxt.value1 = arg1;
        if (! (arg2 instanceof String)) {
          return -786430;
        }
        cxt.value2 = arg2;
        // Argument 3 is the handled flag, accepted whatever its type.
        cxt.value3 = arg3;
        // Argument 4 must be a Java Object[]; any other container type fails here.
        if (! (arg4 instanceof Object[])) {
          return -786428;
        }
        cxt.value4 = arg4;

        cxt.proc = proc;
        cxt.pc = 4;
        return 0;

      // Same as selector 15, except that argument 3 must be a String event name and is tested too.
      case 14:
        if (! (arg1 instanceof Component)) {
          return -786431;
        }
        cxt.value1 = arg1;
        if (! (arg2 instanceof String)) {
          return -786430;
        }
        cxt.value2 = arg2;
        if (! (arg3 instanceof String)) {
          return -786429;
        }
        cxt.value3 = arg3;
        if (! (arg4 instanceof Object[])) {
          return -786428;
        }
        cxt.value4 = arg4;

        cxt.proc = proc;
        cxt.pc = 4;
        return 0;

      // addToComponents accepts four values of any type, so nothing is tested.
      case 9:
        cxt.value1 = arg1;
        cxt.value2 = arg2;
        cxt.value3 = arg3;
        cxt.value4 = arg4;

        cxt.proc = proc;
        cxt.pc = 4;
        return 0;

    }
    // Unlisted selectors fall to the superclass.
    return super.match4(proc, arg1, arg2, arg3, arg4, cxt);

  }

  // Rethrows any throwable without having to declare checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it neither fails nor wraps: the original exception
    // object is thrown as is. The RuntimeException return type lets callers write throw
    // rethrow$(...), which ends the branch for the compiler; no value is ever returned.
    throw (T) thrown;
  }
}
