/*
 * Builds one Retrofit client over OkHttp, configured with BASE_URL, a Gson converter and an RxJava
 * call adapter. It creates a proxy for each API interface and stores them in public fields for
 * callers to use directly. Every call passes through TokenInterceptor, which reads the access
 * token from JKUser at request time, so a new login applies without rebuilding the client.
 * BASE_URL is fixed here and does not go through GlobalConfig.backendUrl.
 */
package com.alsanix.skymonkey.patient.http;

import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.api.BadgeService;
import app.api.ConsultService;
import app.api.DoctorService;
import app.api.FamilyService;
import app.api.HospitalService;
import app.api.LoginService;
import app.api.MessageService;
import app.api.OrderService;
import app.api.PatientService;
import app.api.RemoteService;
import app.api.UploadService;
import app.api.VideoService;
import app.net.http.GsonConverterFactory;

import okhttp3.Interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitUtil {

    public static final String BASE_URL = "https://api.service.example";


    /**
     * Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
     */
    public static final int TIMEOUT_SECONDS = 5;

    public Retrofit retrofit;
    /**
     * Overwritten by the interceptor on every request, so it holds the token of the most recent
     * call.
     */
    public String authToken;

    public LoginService loginService;
    public PatientService patientService;
    public DoctorService doctorService;
    public OrderService orderService;
    public MessageService messageService;
    public VideoService videoService;
    public FamilyService familyService;
    public BadgeService badgeService;
    public UploadService uploadService;
    public HospitalService hospitalService;
    public ConsultService consultService;
    public RemoteService remoteService;

    /**
     * The JVM initialises the holder on first getInstance call, creating exactly one shared
     * instance.
     */
    private static class SingletonHolder {
        public static final RetrofitUtil INSTANCE = new RetrofitUtil();

        public static RetrofitUtil getInstance() {
            return INSTANCE;
        }
    }

    public static RetrofitUtil getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Public, so each new RetrofitUtil builds its own OkHttp client and its own set of service
     * proxies.
     */
    public RetrofitUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor());

        retrofit = new retrofit2.Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();

        loginService = retrofit.create(LoginService.class);
        patientService = retrofit.create(PatientService.class);
        doctorService = retrofit.create(DoctorService.class);
        orderService = retrofit.create(OrderService.class);
        messageService = retrofit.create(MessageService.class);
        videoService = retrofit.create(VideoService.class);
        familyService = retrofit.create(FamilyService.class);
        badgeService = retrofit.create(BadgeService.class);
        uploadService = retrofit.create(UploadService.class);
        hospitalService = retrofit.create(HospitalService.class);
        consultService = retrofit.create(ConsultService.class);
        remoteService = retrofit.create(RemoteService.class);
    }

    // 为每个请求加上当前用户的Authorization头
    private class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Read per request. A null token is concatenated as the text "null", giving "Bearer
            // null".
            authToken = JKUser.getInstance().getAccessToken();

            Request.Builder builder = chain.request().newBuilder();
            // addHeader appends rather than replaces, so an Authorization header already declared
            // on a service method would be sent twice.
            builder.addHeader("Authorization", "Bearer " + authToken);

            Request request = builder.build();
            // Only whether a token exists is logged; its value is masked.
            Logger.logInfo("mTokenInterceptor", "token=" + (authToken == null ? "null" : "****"));
            return chain.proceed(request);
        }
    }
}
