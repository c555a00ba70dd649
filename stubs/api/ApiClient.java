// Stand-in for the AdMob SDK (not the real library): a Play services API client.
package api;

public interface ApiClient {
}
