// Stand-in for the China Mobile game SDK's exit, a billing service that no registry serves: it asks
// the player in a confirm/cancel dialog and calls the callback with the answer.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class GameInterface {

    public interface GameExitCallback {
        void onConfirmExit();
        void onCancelExit();
    }

    public static void exit(Activity activity, final GameExitCallback callback){
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirmExit();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelExit();
                    }
                })
                .show();
    }
}
