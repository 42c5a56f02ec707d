/*
 * Shows and edits the user's profile: avatar, user name, nickname and sex, plus a link to a
 * membership web page. onAsyLayoutInit binds the views, registers on EventBus and fetches the
 * profile; the reply fills each row's value view, saves the avatar URL and updates the IM user
 * record. Avatar changes go through an album or camera pick, then an upload whose success
 * refetches the profile and posts a UserInfo event through setBro. Sex changes go through a
 * dialog, and nickname edits arrive as a MyInfomationChange event.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.ChangeAvatarPost;
import com.lc.zhongman.conn.ChangeSexAndNicknamePost;
import com.lc.zhongman.conn.GetInfomationPost;
import com.lc.zhongman.dialog.HeadDialog;
import com.lc.zhongman.dialog.SexDialog;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.eventbus.MyInfomationChange;
import com.zcx.helper.entity.AppCrop;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BasePictureActivity {

    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;
    /**
     * Each row keeps its value view at child index 1: an ImageView in the avatar row and a
     * TextView in the others, which the casts here depend on.
     */
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetInfomationPost.Info info) throws Exception {
            // Only a reply with code 0 updates the screen. There, sex "0" shows the woman label
            // and any other value shows the man label.
            if (info.code == 0) {
                // An empty avatar shows the default image and stores an empty avatar. Otherwise
                // Glide loads the URL with the default as placeholder, and the URL is stored.
                if (info.avatar.equals("")) {
                    ((ImageView) mPersonalRlIv.getChildAt(1)).setImageResource(R.mipmap.my_default_big);
                    BaseApplication.BasePreferences.saveAvatar("");
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, ((ImageView) mPersonalRlIv.getChildAt(1)), R.mipmap.my_default_big);
                    BaseApplication.BasePreferences.saveAvatar(info.avatar);
                }
                ((TextView) mPersonalRlHym.getChildAt(1)).setText(info.username);
                ((TextView) mPersonalRlNickname.getChildAt(1)).setText(info.nickname);
                ((TextView) mPersonalRlSex.getChildAt(1)).setText(info.sex.equals("0") ? "女" : "男");
                // The stored user ID keys the IM record, so the fetched nickname and avatar are
                // tied to the logged-in user.
                String user_id = BaseApplication.BasePreferences.readUid();
                // If IM has no cached entry for this user, a provider is registered that answers
                // for this user with the fetched nickname and avatar, and knows no other user.
                // Otherwise the cached entry is replaced directly.
                if (RongUserInfoManager.getInstance().getUserInfo(user_id) == null) {
                    RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {

                        @Override
                        public UserInfo getUserInfo(String userId) {
                            return user_id.equals(userId) ? new UserInfo(user_id, info.nickname, Uri.parse(info.avatar)) : null;
                        }
                    }, true);
                } else {
                    UserInfo userInfo = new UserInfo(user_id, info.nickname, Uri.parse(info.avatar));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
                LogUtils.i("IM", "IM user info refresh success.");
            }
        }
    });
    /**
     * Upload replies with code 0 show a success toast, refetch the profile so the new avatar URL
     * is shown and stored, and post the UserInfo event.
     */
    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object info, Info datas) throws Exception {
            if (datas.code == 0) {
                ToastUtils.showShort("上传成功");
                getInfomationPost.execute(false);
                setBro();
            }
        }
    });
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object sex, Info datas) throws Exception {
            // The sex sent with execute comes back as the sex argument. "1" shows the man label and
            // anything else the woman label.
            if (datas.code == 0) {
                ToastUtils.showShort("性别更换成功");
                ((TextView) mPersonalRlSex.getChildAt(1)).setText(((String) sex).equals("1") ? getResources().getString(R.string.man) : getResources().getString(R.string.woman));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_personal_info);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.grzl));
        // The fetch must come after binding, since its callback writes straight into the bound
        // views.
        getInfomationPost.execute(context, true);
    }

    /**
     * Nickname changes made elsewhere are shown here without a refetch and passed on through
     * setBro.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange myInfomationChange) {
        ((TextView) mPersonalRlNickname.getChildAt(1)).setText(myInfomationChange.nickname);
        setBro();
    }

    @Override
    protected AppCrop getCrop() {
        // Photos picked on this screen go through cropping before upload.
        return new AppCrop().setCrop(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets PermissionGen call the @PermissionSuccess method for request code 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Code 100 matches the camera request in the avatar dialog, so the camera opens only after the
     * permission is granted.
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        startCamera(null);
    }

    @Override
    protected void resultPhotoPath(ImageView imageView, String photoPath) {
        // The file is set before execute so the request carries the picked photo; the path is also
        // passed as request data.
        changeAvatarPost.image = new File(photoPath);
        Log.e("resultPhotoPath: ", photoPath);
        changeAvatarPost.execute(this, 0, photoPath);
    }


    /**
     * Posts a UserInfo event with state 1 and the current token. It runs after an avatar upload
     * and after a nickname change.
     */
    public void setBro() {
        com.lc.zhongman.eventbus.UserInfo infoUpdataItem = new com.lc.zhongman.eventbus.UserInfo();
        infoUpdataItem.state = 1;
        infoUpdataItem.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(infoUpdataItem);
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_nickname, R.id.personal_rl_hyma, R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:
                HeadDialog headDialog = new HeadDialog(PersonalInfoActivity.this) {
                    @Override
                    protected void onAlbum() {
                        PersonalInfoActivity.this.startAlbum(null);

                    }

                    @Override
                    protected void onCamera() {
                        PermissionGen.needPermission(PersonalInfoActivity.this, 100,
                                "android.permission.CAMERA"
                        );

                    }
                };
                headDialog.show();
                break;
            case R.id.personal_rl_hyma:
                // Opens the membership page in WebActivity with the stored parameter appended to
                // the page address; a title and type "1" go along as extras.
                context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", "会员卡").putExtra("file", "http://mall.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).putExtra("type", "1"));
                break;
            case R.id.personal_rl_nickname:
                // The nickname currently shown in its row is passed to the edit screen as the
                // nickname extra.
                startActivity(new Intent(context, NickNameActivity.class).putExtra("nickname", ((TextView) mPersonalRlNickname.getChildAt(1)).getText().toString()));
                break;
            case R.id.personal_rl_sex:
                SexDialog sexDialog = new SexDialog(PersonalInfoActivity.this) {
                    @Override
                    protected void onMan() {
                        // other is set to "sex" for this request. "1" is sent for man and "0" for
                        // woman, matching how the profile fetch reads the value.
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "1";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);

                    }

                    @Override
                    protected void onWoman() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "0";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context, sexAndNicknamePost.sex);
                    }
                };
                sexDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
