/*
 * Most methods forward their arguments to a DeviceRPC call taken from the repository manager on
 * each request and return that call's Observable unchanged. The voice-assistant calls take two
 * routes: requestTulingAsr maps the server's smart-answer response into a TulingResultCus through
 * two function steps, while callTuLing and the non-custom branch of callTuLing2 post a JSON body
 * built by json to Api.server1. downFile streams a response body into the app cache directory
 * through a temporary file and emits the final path. onDestroy drops the injected Gson and
 * Application after the base class cleans up.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.DeviceRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.Device;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.DeviceModel;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsConfigBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsLocation;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.GpsTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.UpdateBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.BandRunTrack;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraLogin;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.LingMiaoResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TuLingResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.TulingResultCus;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * 车、智能模块、GPS、固件和语音助手的数据：每个请求从仓库取 DeviceRPC 或 Api 的服务。
 */
@FragmentScope
public class BleAdvanceModel extends BaseModel implements DeviceContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public BleAdvanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looked up on every call instead of being kept in a field, so the model holds no service
     * reference beyond mRepositoryManager.
     */
    private DeviceRPC device() {
        return mRepositoryManager.obtainRetrofitService(DeviceRPC.class);
    }

    private Api api() {
        return mRepositoryManager.obtainRetrofitService(Api.class);
    }

    /**
     * Exposes the repository manager so callers can obtain other Retrofit services themselves.
     */
    @Override
    public IRepositoryManager getRepositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public Observable<ResponseResult<List<DeviceModel>>> checkDeviceModel(long userId, long deviceId, int deviceType) {
        return device().checkDeviceModel(userId, deviceId, deviceType);
    }

    @Override
    public Observable<ResponseResult<List<BandRunTrack>>> getTrackList(long userId) {
        return device().getTrackList(userId);
    }

    @Override
    public Observable<ResponseResult<Object>> addTrack(long userId, double mileage, long deviceNo, int deviceType, float totalMileage, String softVersion, List<String> points) {
        return device().addTrack(userId, mileage, deviceNo, deviceType, totalMileage, softVersion, points);
    }

    @Override
    public Observable<ResponseResult<Object>> addBand(long userId, int firmwareVersion, String deviceId) {
        return device().addBand(userId, firmwareVersion, deviceId);
    }

    @Override
    public Observable<ResponseResult<Car>> setDeviceModel(long userId, long modelId, long deviceId, int isMarstShow) {
        return device().setDeviceModel(userId, deviceId, modelId, isMarstShow);
    }

    @Override
    public Observable<ResponseResult<CameraLogin>> getCameraUser(long userId) {
        return device().getCameraUser(userId);
    }

    @Override
    public Observable<ResponseResult<List<Device>>> getAllModel(long userId) {
        return device().getAllModel(userId);
    }

    @Override
    public Observable<ResponseResult<Object>> getMyModel(long userId, int modelId) {
        return device().getMyModel(userId, modelId);
    }

    /**
     * 问题经服务器的智能接口回答
     */
    @Override
    public Observable<TulingResultCus> requestTulingAsr(String key, String info, String userId, String loc) {
        // The response's data passes through TulingResultAdvanceFunction and then
        // TulingResultFinalizeFunction before the cast; data that is not a TulingResultCus fails
        // the stream with ClassCastException.
        return device().aiSmart(info)
                .map(ResponseResult::getData)
                .map(TulingResultAdvanceFunction.instance)
                .map(TulingResultFinalizeFunction.instance)
                .cast(TulingResultCus.class);
    }

    /**
     * 回答里没有朗读文本时，用第一条文字回答代替。
     */
    static void processTulingResult(TulingResultCus result) {
        // Example: tts null and nlp {"a","b"} sets tts to "a". A non-empty tts is kept, and a null
        // or empty nlp leaves tts as it was.
        if ((result.getTts() == null || result.getTts().isEmpty()) && result.getNlp() != null && result.getNlp().length > 0) {
            result.setTts(result.getNlp()[0]);
        }
    }

    /**
     * 服务器报告的错误写到日志里。
     */
    static void finalizeTulingResult(TulingResultCus result) {
        // A null or empty err logs nothing, and the result is never modified here.
        if (result.getErr() != null && !result.getErr().isEmpty()) {
            Timber.e("smart answer err:" + result.getErr());
        }
    }

    @Override
    public Observable<ResponseResult<Object>> sendCarErrReport(long userId, String content, long carId, long reasonId, String deviceType, String phoneInfo) {
        return device().sendCarErrReport(userId, content, carId, reasonId, deviceType, phoneInfo);
    }

    @Override
    public Observable<ResponseResult<GpsLocation>> getGPSPosition(long userId) {
        return device().getGPSPosition(userId);
    }

    @Override
    public Observable<ResponseResult<Object>> setDeviceMarst(long userId, int isMarst, long deviceId) {
        return device().setDeviceMarst(userId, isMarst, deviceId);
    }

    @Override
    public Observable<ResponseResult<GpsConfigBean>> getGPSHasBind(long userId) {
        return device().getGPSHasBind(userId);
    }

    @Override
    public Observable<ResponseResult<GpsConfigBean>> getGPSBind(long userId, String imei) {
        return device().getGPSBind(userId, imei);
    }

    @Override
    public Observable<ResponseResult<String>> getGPSTrackByDay(long userId, long time) {
        return device().getGPSTrackByDay(userId, time);
    }

    @Override
    public Observable<ResponseResult<Boolean>> setGPSEnclosure(long userId, int radius, int alarmMode, String phone) {
        return device().setGPSEnclosure(userId, radius, alarmMode, phone);
    }

    @Override
    public Observable<ResponseResult<Boolean>> getGPSUnBind(long userId) {
        return device().getGPSUnBind(userId);
    }

    @Override
    public Observable<ResponseResult<List<GpsTrack>>> getGPSNewTrackByDay(long userId, long time) {
        return device().getGPSNewTrackByDay(userId, time);
    }

    @Override
    public Observable<ResponseResult<UpdateBean>> updateFirmwareCarK5(int serie, float version, int model, int supportSystem) {
        return device().updateFirmwareCarK5(serie, version, model, supportSystem);
    }

    @Override
    public Observable<ResponseResult<Object>> upCameraUserRegisterError(long userId) {
        return device().upCameraUserRegisterError(userId);
    }

    @Override
    public Observable<TuLingResult> callTuLing(String key, String info, String userId, String loc) {
        // The body carries key, info, userid and loc; the response type is not wrapped in
        // ResponseResult.
        return api().postJsonTuLing(Api.server1, json(key, info, userId, loc));
    }

    @Override
    public Observable<TulingResultCus> callTuLing2(String key, String info, String userId, String loc, boolean custom) {
        // custom true goes through the server's smart interface; false posts the four fields to
        // Api.server1 and expects a TulingResultCus directly.
        return custom ? requestTulingAsr(key, info, userId, loc) : api().requestTuling2(Api.server1, json(key, info, userId, loc));
    }

    private static RequestBody json(String key, String info, String userId, String loc) {
        JsonObject body = new JsonObject();
        // Property names are fixed, with userid in lower case, regardless of the Java parameter
        // names.
        body.addProperty("key", key);
        body.addProperty("info", info);
        body.addProperty("userid", userId);
        body.addProperty("loc", loc);
        // Sent with a JSON content type in UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
    }

    @Override
    public Observable<LingMiaoResult> callLingMiao(String url, Map<String, String> maps) {
        // Here the caller chooses the URL, and the map is serialized with a new Gson rather than
        // mGson, producing a flat JSON object of its string entries.
        return api().postJsonLingMiao(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(maps)));
    }

    @Override
    public Observable<ResponseResult<Object>> updateCarPosition(String token, double latitude, double longitude, String address, long carNo, int carType) {
        return device().updateCarPosition(token, latitude, longitude, address, carNo, carType);
    }

    /**
     * 下载到应用缓存目录；append 时文件名后加上应用版本号（如 n_car_round12.gif），换版本后重新下载。
     *
     * @return 本地文件路径
     */
    @Override
    public Observable<String> downFile(String url, boolean append) {
        // target runs inside map after the response arrives, so the version code and cache
        // directory are read at download time. An exception from save fails the Observable instead
        // of emitting a path.
        return api().downloadFile(url).map(body -> save(body, target(url, append)));
    }

    private static File target(String url, boolean append) {
        // The name is everything after the last '/'; a URL without one keeps the whole string.
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (append) {
            int dot = name.lastIndexOf('.');
            String version = String.valueOf(AppUtils.getAppVersionCode());
            // The version goes before the last dot, or at the end when there is none: "logo" with
            // version 12 becomes "logo12".
            name = dot < 0 ? name + version : name.substring(0, dot) + version + name.substring(dot);
        }
        return new File(AppStateManager.getSharedInstance().getAppCacheDir(), name);
    }

    private static String save(ResponseBody body, File file) throws Exception {
        // Writing into a ".part" sibling first keeps an interrupted download from overwriting the
        // finished file.
        File part = new File(file.getPath() + ".part");
        // try-with-resources closes both streams even when a read or write throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream; each chunk of up to 8192 bytes is written with its
            // actual length.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        // The old file is deleted before the rename, since File.renameTo may fail when the target
        // already exists.
        if (file.exists()) {
            file.delete();
        }
        // A failed rename becomes an IOException, which arrives as an error on the download's
        // Observable.
        if (!part.renameTo(file)) {
            throw new java.io.IOException("cannot write " + file);
        }
        // The emitted value is the absolute path of the renamed file, not of the ".part" file.
        return file.getAbsolutePath();
    }

    @Override
    public Observable<ResponseResult<UpdateBean>> updateAPK(String code, double cVer, int supportSystem) {
        return device().updateAPK(code, cVer, supportSystem);
    }
}
