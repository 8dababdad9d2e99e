package app.api;

/**
 * Retrofit service created by RetrofitUtil; no endpoint of it is called.
 */
public interface RemoteService {
}
