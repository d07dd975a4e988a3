package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** Stand-in for Kawa's ModuleMethod: one procedure of a module, known to it by its selector. */
public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** Matches the arguments by their count and runs the context that the match filled. */
  public Object applyN(Object[] args) throws Throwable {
    CallContext cxt = new CallContext();
    int match = -1;
    switch (args.length) {
    case 0: match = module.match0(this, cxt); break;
    case 1: match = module.match1(this, args[0], cxt); break;
    case 2: match = module.match2(this, args[0], args[1], cxt); break;
    case 4: match = module.match4(this, args[0], args[1], args[2], args[3], cxt); break;
    }
    if (match == 0) {
      return cxt.runUntilValue();
    }
    // A bad-type refusal is -786432 plus the 1-based index of the argument; any other refuses the count.
    int argument = match + 786432;
    if (argument >= 1 && argument <= args.length) {
      throw new WrongType(null, name.toString(), argument, args[argument - 1]);
    }
    throw wrongArgumentCount();
  }

  RuntimeException wrongArgumentCount() {
    return new IllegalArgumentException("wrong number of arguments to " + name);
  }
}
