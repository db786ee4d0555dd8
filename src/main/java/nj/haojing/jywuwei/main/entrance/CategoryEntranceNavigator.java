/*
 * Turns a category entrance bean's numeric type into one action. The action is starting an in-app
 * screen through ArtUtils, asking for location permission before opening the map screen, showing a
 * message, or launching a WeChat mini program page with the stored user id in its path. The single
 * method reads the user id from shared preferences first. It then walks an if/else chain that
 * re-parses bean.getType() at each test and runs only the first matching branch. A type that
 * matches no branch, such as 16, does nothing.
 */
package nj.haojing.jywuwei.main.entrance;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.art.utils.ArtUtils;
import nj.haojing.jywuwei.base.appinfo.AppInfo;
import nj.haojing.jywuwei.base.util.ParseUtils;
import nj.haojing.jywuwei.base.util.WeChatHelper;
import nj.haojing.jywuwei.main.model.entity.respone.HomeResultBean;
import nj.haojing.jywuwei.main.ui.needwhat.NeedWhatTabListActivity;
import nj.haojing.jywuwei.main.ui.partbuildmap.PartBuildMapActivity;
import nj.haojing.jywuwei.main.ui.rank.RankListTabActivity;
import nj.haojing.jywuwei.publicwelfare.ui.ShareBarListActivity;
import nj.haojing.jywuwei.publicwelfare.ui.WelfareActivity;
import nj.haojing.jywuwei.usercenter.tree.TreeActivity;
import nj.haojing.jywuwei.wuwei.untils.SharePreferenUtils;
import nj.haojing.jywuwei.wuwei.view.ActivityAction;
import nj.haojing.jywuwei.wuwei.view.ActivityNews;
import nj.haojing.jywuwei.wuwei.view.ActivityPlatform;
import nj.haojing.jywuwei.wuwei.view.ActivityStars;
import nj.haojing.jywuwei.wuwei.view.ActivityWish;

/**
 * Has no fields, so one instance can serve any number of calls.
 */
public class CategoryEntranceNavigator {
    // Opens the screen or mini program page that belongs to the entrance's type
    public void openCategoryEntrance(FragmentActivity activity, HomeResultBean.HomelistBean.CategoryEntranceBean bean){
        // Read once before the chain. The "" default means TextUtils.isEmpty treats a missing key
        // and a stored empty string the same way, as not logged in.
        String userId = SharePreferenUtils.getString(activity,"userid","");
        // Each test parses the type again. For a type of "9" the first eight tests fail, the ninth
        // branch runs, and nothing after it is tried.
        if (1 == ParseUtils.parseInt(bean.getType())) {
            String code = AppInfo.getInstance().getCode();
            Intent moreIntent = new Intent(activity, ActivityPlatform.class);
            // Types 1, 3, 8, 13, 14 and 17 pass the current site code under "siteId", so those screens
            // show content for the selected site.
            moreIntent.putExtra("siteId",code);
            ArtUtils.startActivity(moreIntent);
        } else if (2 == ParseUtils.parseInt(bean.getType())) {
            // Type 2 starts its screen with no extras, unlike the site-scoped types.
            Intent intent = new Intent();
            intent.setClass(activity, RankListTabActivity.class);
            ArtUtils.startActivity(intent);
        } else if (3 == ParseUtils.parseInt(bean.getType())) {
            String code = AppInfo.getInstance().getCode();
            Intent moreIntent = new Intent(activity, ActivityWish.class);
            moreIntent.putExtra("siteId", code);
            ArtUtils.startActivity(moreIntent);
        } else if (4 == ParseUtils.parseInt(bean.getType())) {

            // Type 4 asks for both location permissions. RxPermissions' request emits one Boolean
            // that is true only if every requested permission is granted, so the map opens only
            // when both are allowed.
            new RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object value) {
                    // The Observer is raw, so the emitted Boolean arrives as Object and must be
                    // cast before use.
                    launchMapIfGranted((Boolean) value);
                }

                // On refusal nothing is shown and the user stays on the current screen.
                public void launchMapIfGranted(Boolean granted) {
                    if (granted) {
                        Intent intent = new Intent(activity, PartBuildMapActivity.class);
                        ArtUtils.startActivity(intent);
                    }
                }

                // Failures from the permission request end here with no message, so the map simply
                // does not open.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });

            // 4党建园区分布
        } else if (5 == ParseUtils.parseInt(bean.getType())) {
            Intent intent = new Intent();
            intent.setClass(activity, WelfareActivity.class);
            ArtUtils.startActivity(intent);
        } else if (6 == ParseUtils.parseInt(bean.getType())) {
            // Type 6 opens nothing and only shows a coming-soon message.
            ArtUtils.makeText(activity, "功能即将上线，敬请期待！");
        } else if (7 == ParseUtils.parseInt(bean.getType())) {
            Intent intent = new Intent();
            intent.setClass(activity, ShareBarListActivity.class);
            ArtUtils.startActivity(intent);
            //7共享吧
        } else if (8 == ParseUtils.parseInt(bean.getType())) {
            String code = AppInfo.getInstance().getCode();
            Intent moreIntent = new Intent(activity, ActivityAction.class);
            moreIntent.putExtra("siteId", code);
            ArtUtils.startActivity(moreIntent);
        } else if (9 == ParseUtils.parseInt(bean.getType())) {
            // Types 9 to 12 need a logged-in user. With no stored id a message is shown and the
            // method returns before any mini program launch.
            if (TextUtils.isEmpty(userId)) {
                ArtUtils.makeText(activity, "您没有登录，无法使用此功能");
                return;
            }
            // The id is appended as the page's userId query value. A stored id of 42 gives the
            // path pages/forApp/satis_evaluApp/satis_evaluApp?userId=42.
            WeChatHelper.launchMiniProgram(activity, "pages/forApp/satis_evaluApp/satis_evaluApp?userId=" + userId);
        } else if (10 == ParseUtils.parseInt(bean.getType())) {
            if (TextUtils.isEmpty(userId)) {
                ArtUtils.makeText(activity, "您没有登录，无法使用此功能");
                return;
            }
            WeChatHelper.launchMiniProgram(activity, "pages/forApp/askAndAnswerApp/askAndAnswerApp?userId=" + userId);
        } else if (11 == ParseUtils.parseInt(bean.getType())) {
            if (TextUtils.isEmpty(userId)) {
                ArtUtils.makeText(activity, "您没有登录，无法使用此功能");
                return;
            }
            WeChatHelper.launchMiniProgram(activity, "pages/forApp/sqPlatformApp/sqPlatformApp?userId=" + userId);
        } else if (12 == ParseUtils.parseInt(bean.getType())) {
            if (TextUtils.isEmpty(userId)) {
                ArtUtils.makeText(activity, "您没有登录，无法使用此功能");
                return;
            }
            WeChatHelper.launchMiniProgram(activity, "pages/forApp/anActivityApp/anActivityApp?userId=" + userId);
        } else if (13 == ParseUtils.parseInt(bean.getType())) {
            // 13街道社区风采
            String code = AppInfo.getInstance().getCode();
            Intent moreIntent = new Intent(activity, ActivityStars.class);
            moreIntent.putExtra("siteId", code);
            ArtUtils.startActivity(moreIntent);
        } else if (14 == ParseUtils.parseInt(bean.getType())) {
            String code = AppInfo.getInstance().getCode();
            Intent moreIntent = new Intent(activity, ActivityNews.class);
            moreIntent.putExtra("siteId", code);
            ArtUtils.startActivity(moreIntent);
        } else if (15 == ParseUtils.parseInt(bean.getType())) {//15树上开花
            // Type 15 also requires login, although the tree screen is started without the user
            // id.
            if (TextUtils.isEmpty(userId)) {
                ArtUtils.makeText(activity, "您没有登录，无法使用此功能");
                return;
            }
            Intent moreIntent = new Intent(activity, TreeActivity.class);
            ArtUtils.startActivity(moreIntent);
        } else if (17 == ParseUtils.parseInt(bean.getType())) {
            // Type 17 builds its Intent with setClass, which targets the activity just as the
            // constructor form used by the other site-scoped types does.
            String code = AppInfo.getInstance().getCode();
            Intent intent = new Intent();
            intent.setClass(activity, NeedWhatTabListActivity.class);
            intent.putExtra("siteId", code);
            ArtUtils.startActivity(intent);
        }
    }
}
