/*
 * Manages an expert group's settings screen. It loads the group detail and changes its unit,
 * introduction, nickname and avatar through the app's common GET and POST calls, and each
 * successful change reloads the detail so the screen shows what the server holds. Changing the
 * avatar is a chain: subPhoto fetches temporary STS credentials, ossUploadFile uploads the picture
 * to object storage, and setPhoto then stores the new object key on the server. The storage client
 * is kept in mOss between the upload and later deletes, so ossDeleteFile does nothing until an
 * upload in this presenter has built it. Errors from the server and from storage all go to
 * ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertGroupSetBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.StsTokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ExpertGroupSettingActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.ExpertGroupSetUi;

import java.util.Map;

public class ExpertGroupSetPresenter extends BasePresenterCml<ExpertGroupSetUi> {

    /**
     * Storage client built anew by each ossUploadFile call from that call's STS credentials; it
     * stays null until the first upload, which is why ossDeleteFile checks it before use.
     */
    private OSSClient mOss;

    public ExpertGroupSetPresenter(ExpertGroupSetUi ui) {
        super(ui);
    }

    public void getExpertDetail() {
        // Requests the detail with only the base parameters from getParams(); the body is parsed
        // into ExpertGroupSetBean and handed to the screen, and each setter below calls this again
        // after it succeeds.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/set-expert-member-detail",getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onExpertDetail(g.fromJson(entity.toString(), ExpertGroupSetBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }



    public void expertMembeUnit() {
        // Posts only the base parameters; the response body is ignored and the detail is reloaded
        // instead, so the screen gets the new unit from the server.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/set-expert-member-unit",getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                getExpertDetail();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    public void setDes(String introduction) {
        // The map from getParams() gets the introduction added, then the same reload-on-success
        // pattern as the other setters applies.
        Map<String, Object> params=getParams();
        params.put("introduction",introduction);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/set-expert-member-introduction",params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                getExpertDetail();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    public void setNickName(String nickname) {
        Map<String, Object> params=getParams();
        // Same flow as the introduction call, with the value under the key nickname.
        params.put("nickname",nickname);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/set-expert-member-nickname",params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                getExpertDetail();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * oldOssPath is the storage key of the picture being replaced and avatar_url the key just
     * uploaded; depending on the server's answer only one of the two objects is kept.
     */
    public void setPhoto(final String oldOssPath,final String avatar_url) {
        Map<String, Object> params=getParams();
        params.put("avatar_url",avatar_url);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/set-expert-member-avatar",params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The server now points at the new key, so the old object is removed before
                // reloading; if mOss is still null nothing is deleted.
                ossDeleteFile(oldOssPath);
                getExpertDetail();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
                // The server kept the old avatar, so the object uploaded for this attempt is
                // removed and does not stay in the bucket unused.
                ossDeleteFile(avatar_url);
            }
        }));
    }

    /**
     * Entry point of the avatar change: path is the local picture file, and the credentials
     * fetched here are used only for the upload that follows.
     */
    public void subPhoto(final String oldOssPath,final String path) {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/getStsToken",getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                StsTokenBean bean= g.fromJson(entity.toString(), StsTokenBean.class);
                // The credentials go straight into the upload; the old key is carried along so
                // setPhoto can delete that object once the server accepts the new one.
                ossUploadFile(bean,oldOssPath,path);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }



    private void ossUploadFile(StsTokenBean stsTokenBean, final String oldOssPath,final String path) {
        // The extension is the text after the last dot: for "/img/head.png" ss ends with "png" and
        // the key becomes "ExpertGroupAvatar/<millis>.png"; a path with no dot makes the whole
        // path the suffix.
        String[] ss=path.split("\\.");
        // Millisecond time makes the key differ per upload, so a new avatar never overwrites the
        // old object, which setPhoto deletes separately.
        final String fileName="ExpertGroupAvatar/"+System.currentTimeMillis()+"."+ss[ss.length-1];

        StsTokenBean.CredentialsBean account = stsTokenBean.getCredentials();

        // The STS id, secret and token are wrapped together; the OSSClient built next casts ui to
        // ExpertGroupSettingActivity as its context, so this presenter needs that activity as its
        // ui, and takes its endpoint from the app.oss.endpoint system property or the built-in
        // default.
        final OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                account.getAccessKeyId(), account.getAccessKeySecret(), account.getSecurityToken());

        // 创建OSSClient实例。
        mOss = new OSSClient((ExpertGroupSettingActivity)ui, System.getProperty("app.oss.endpoint", "https://oss-cn-hongkong.aliyuncs.com"), credentialProvider);

        // The object goes to the fixed bucket named here under fileName, read from the file at
        // path; ossDeleteFile uses the same bucket name.
        PutObjectRequest put = new PutObjectRequest("24h-soccer-win", fileName, path);
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest,
                PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // Posting to the main looper runs setPhoto, and through it the ui calls, on the
                // main thread whatever thread this callback arrives on.
                new Handler(Looper.getMainLooper()).post(() -> setPhoto(oldOssPath,fileName));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                    // Each non-null exception posts its own fail with code -100, so when both are
                    // set the screen receives two fail calls.
                    new Handler(Looper.getMainLooper()).post(() -> ui.fail(-100,clientExcepion.getMessage()));
                }
                if (serviceException != null) {
                    // 服务异常。
                    new Handler(Looper.getMainLooper()).post(() -> ui.fail(-100,serviceException.getMessage()));
                }
            }
        });
    }

    public void ossDeleteFile(String fileName) {
        if(mOss==null){
            return;
        }
        // Deletion is fire and forget: success does nothing and failures are only printed or
        // logged, so callers never learn whether the object was removed.
        DeleteObjectRequest delete = new DeleteObjectRequest("24h-soccer-win", fileName);

        mOss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

    }
}
