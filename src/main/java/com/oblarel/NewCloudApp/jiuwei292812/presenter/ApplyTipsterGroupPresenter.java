/*
 * Submits or resubmits an application whose avatar is stored in Alibaba Cloud OSS. The intended
 * order is subPhoto first: it fetches STS credentials, builds an OSS client, uploads the local
 * image under a new object key and reports that key through subPhotoSuccess. The caller then
 * passes that key as avatar_url to subApply or subAgainApply. mOss, the client from the latest
 * upload, is shared with ossDeleteFile. That method removes the new avatar when a first
 * application fails and the old one when a resubmission succeeds. UI calls made from OSS callbacks
 * are posted to the main looper.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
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
import com.oblarel.NewCloudApp.jiuwei292812.bean.StsTokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ApplyTipsterGroupActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.ApplyTipsterGroupUi;

import java.util.Map;

public class ApplyTipsterGroupPresenter extends BasePresenterCml<ApplyTipsterGroupUi> {
    public ApplyTipsterGroupPresenter(ApplyTipsterGroupUi ui) {
        super(ui);
    }

    /**
     * avatar_url is the OSS key from subPhotoSuccess. It is final so the error callback can delete
     * that object.
     */
    public void subApply(final String avatar_url, String nickname,
                         String country_id, String introduction, String reason_application, String is_push) {
        Map<String, Object> params = getParams();
        params.put("nickname", nickname);
        params.put("avatar_url", avatar_url);
        params.put("country_id", country_id);
        params.put("introduction", introduction);
        params.put("reason_application", reason_application);
        params.put("is_push", is_push);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-add-apply", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ui.onCreatSuccess();
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                                // Deletes the just-uploaded avatar after a rejection. This only
                                // happens if an earlier subPhoto set mOss and avatar_url is not
                                // empty; otherwise ossDeleteFile does nothing.
                                ossDeleteFile(avatar_url);
                            }
                        })
        );
    }

    /**
     * Resubmits the existing application identified by id through do-save-apply. oldOssPath is the
     * key of the avatar being replaced.
     */
    public void subAgainApply(int id, final String oldOssPath, final String avatar_url, String nickname,
                              String country_id, String introduction, String reason_application, String is_push) {
        Map<String, Object> params = getParams();
        params.put("id", id);
        params.put("nickname", nickname);
        params.put("avatar_url", avatar_url);
        params.put("country_id", country_id);
        params.put("introduction", introduction);
        params.put("reason_application", reason_application);
        params.put("is_push", is_push);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-save-apply", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ui.onCreatSuccess();
                                // The old avatar is removed only after the server accepts the new
                                // record. If the call fails, the previous image stays in the
                                // bucket.
                                ossDeleteFile(oldOssPath);
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }

    /**
     * path is a local file path. The STS credentials in the response are used only to build the
     * client for this one upload.
     */
    public void subPhoto(final String path) {
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().getCommon("api/v2/getStsToken", getParams()))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ossUploadFile(g.fromJson(entity.toString(), StsTokenBean.class), path);
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }

    /**
     * Set by each upload and read by ossDeleteFile. It stays null until the first successful token
     * fetch.
     */
    private OSS mOss;

    private void ossUploadFile(StsTokenBean stsTokenBean, String path) {
        // Splitting on dots keeps the text after the last dot as the extension. For example,
        // "/sdcard/a.b/photo.jpg" gives "jpg", so a clock reading of 123 makes the key
        // "ExpertGroupAvatar/123.jpg". A path with no dot yields the whole path as the
        // "extension".
        String[] pathArr = path.split("\\.");
        final String ossPath = "ExpertGroupAvatar/" + System.currentTimeMillis() + "." + pathArr[pathArr.length - 1];
        StsTokenBean.CredentialsBean credentialsBean = stsTokenBean.getCredentials();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                credentialsBean.getAccessKeyId(),
                credentialsBean.getAccessKeySecret(),
                credentialsBean.getSecurityToken());

        // The UI is cast to ApplyTipsterGroupActivity to supply the Context, so this presenter
        // only works with that activity as its UI. The endpoint can be overridden with the system
        // property app.oss.endpoint. Each upload replaces mOss, so later deletes use the newest
        // credentials.
        mOss = new OSSClient((ApplyTipsterGroupActivity) ui, System.getProperty("app.oss.endpoint", "https://oss-cn-hongkong.aliyuncs.com"), credentialProvider);

        // Arguments are the bucket name, the generated object key and the local file to send.
        PutObjectRequest put = new PutObjectRequest("example-bucket", ossPath, path);

        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // The OSS callback switches to the main thread before calling subPhotoSuccess with
                // the key the caller must pass on as avatar_url.
                new Handler(Looper.getMainLooper()).post(() -> ui.subPhotoSuccess(ossPath));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    // Client and service failures both report the code -100. If both exceptions
                    // are present, ui.fail is posted twice.
                    new Handler(Looper.getMainLooper()).post(() -> ui.fail(-100, clientExcepion.getMessage()));
                }
                if (serviceException != null) {
                    // 服务异常
                    new Handler(Looper.getMainLooper()).post(() -> ui.fail(-100, serviceException.getMessage()));
                }
            }
        });
    }

    public void ossDeleteFile(String ossPath) {
        // Deletion is fire-and-forget. Success is ignored and failure is only logged, so callers
        // never learn whether the object was removed.
        if (mOss != null && !TextUtils.isEmpty(ossPath)) {
            DeleteObjectRequest delete = new DeleteObjectRequest("example-bucket", ossPath);
            mOss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                @Override
                public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {

                }

                @Override
                public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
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
}
