/*
 * When invoked, reads the stored entity's download URL and, unless la0.r0_2.Q3 returns true for
 * it, starts an ACTION_VIEW activity for the parsed URI from the stored Context; invoke wraps this
 * and returns y2_2.a.
 */
package app.ui.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talbezo.zhiliao.data.entity.AppVersionEntity;

import d60.y2_2;

public final class DownloadLinkAction extends e70.o0_2 implements d70.a_2 {
    /**
     * Both fields are set once in the constructor from the values the dialog passes in.
     */
    public final AppVersionEntity $versionInfo;
    public final Context $context;

    public DownloadLinkAction(AppVersionEntity appVersionEntity, Context context) {
        super(0);
        this.$versionInfo = appVersionEntity;
        this.$context = context;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return y2_2.a;
    }

    public final void invoke_2() {
        String downloadUrl = this.$versionInfo.getDownloadUrl();
        if (!la0.r0_2.Q3(downloadUrl)) {
            this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl)));
        }
    }
}
