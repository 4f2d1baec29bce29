// Stand-in for PassGuard's keyboard action callback, which no registry serves (see PassGuardEdit).
package cn.passguard;

public interface doAction {
    void doActionFunction();
}
