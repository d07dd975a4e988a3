package gnu.mapping;

import gnu.expr.ModuleMethod;

/** Stand-in for Kawa's CallContext: the procedure and arguments that a matchN stored; pc is the argument count. */
public class CallContext {
  public ModuleMethod proc;
  public int pc;
  public Object value1, value2, value3, value4;

  public Object runUntilValue() throws Throwable {
    switch (pc) {
    case 0: return proc.module.apply0(proc);
    case 1: return proc.module.apply1(proc, value1);
    case 2: return proc.module.apply2(proc, value1, value2);
    default: return proc.module.apply4(proc, value1, value2, value3, value4);
    }
  }
}
