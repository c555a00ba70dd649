// Stand-in for the AdMob SDK (not the real library).
package client;

public enum FailureType {
    PERMANENT_FAILURE
}
