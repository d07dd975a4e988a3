package gnu.expr;

import gnu.mapping.CallContext;

/** Stand-in for Kawa's ModuleBody: what a module frame falls through to, refusing the call. */
public class ModuleBody {
  public Object apply0(ModuleMethod proc) throws Throwable {
    throw proc.wrongArgumentCount();
  }

  public Object apply1(ModuleMethod proc, Object arg1) {
    throw proc.wrongArgumentCount();
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    throw proc.wrongArgumentCount();
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw proc.wrongArgumentCount();
  }

  /**
   * Always -1 in this stub; Kawa's ModuleBody checks the method's declared argument count and can
   * fall back to matchN.
   */
  public int match0(ModuleMethod proc, CallContext cxt) {
    return -1;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext cxt) {
    return -1;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext cxt) {
    return -1;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext cxt) {
    return -1;
  }
}
