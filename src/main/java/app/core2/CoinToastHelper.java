/*
 * Builds and shows one toast for a coin deposit or withdrawal result. The single static method
 * picks a title and message string pair from the operation kind and the outcome. It chooses the
 * success or default style from isSuccess, formats the message from the pair it picked, and passes
 * title, message and style to KitToast.
 */
package app.core2;

import android.content.Context;

import com.velnenor.android.uikit.toast.KitToast;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充提币操作结果Toast辅助类
 * 统一显示充币、提币的处理中和成功状态提示
 */
public final class CoinToastHelper {
    
    /**
     * 显示充值/提币操作结果Toast
     *
     * @param context Android上下文
     * @param coin 币种名称
     * @param amount 金额字符串
     * @param isSuccess 是否成功（true显示成功状态，false显示处理中状态）
     * @param isDeposit 是否为充币操作（true为充币，false为提币）
     * @param network 网络链名称（可选，用于成功消息显示）
     * @param isSdkDirect 充币时为true则显示处理中状态
     */
    public static void showCoinTransferToast(
        @NotNull Context context,
        @NotNull String coin,
        @NotNull String amount,
        boolean isSuccess,
        boolean isDeposit,
        @Nullable String network,
        boolean isSdkDirect
    ) {
        // Holds the title resource first and the message resource second.
        Pair<Integer, Integer> keys;
        
        // An SDK-direct deposit always takes the processing texts, even when isSuccess is true.
        // The style below still follows isSuccess; the message arguments follow the chosen texts.
        if (isDeposit && isSdkDirect) {
            keys = new Pair<>(
                com.landaza.common.R.string.deposit_coin_processing_title,
                com.landaza.common.R.string.deposit_coin_processing_message
            );
        } else if (isDeposit && isSuccess) {
            keys = new Pair<>(
                com.landaza.common.R.string.deposit_coin_success_title,
                com.landaza.common.R.string.deposit_coin_success_message
            );
        } else if (!isDeposit && isSuccess) {
            keys = new Pair<>(
                com.landaza.common.R.string.withdraw_coin_success_title,
                com.landaza.common.R.string.withdraw_coin_success_message
            );
        } else if (isDeposit) {
            keys = new Pair<>(
                com.landaza.common.R.string.deposit_coin_processing_title,
                com.landaza.common.R.string.deposit_coin_processing_message
            );
        } else {
            keys = new Pair<>(
                com.landaza.common.R.string.withdraw_coin_processing_title,
                com.landaza.common.R.string.withdraw_coin_processing_message
            );
        }
        
        int titleRes = keys.getFirst();
        int messageRes = keys.getSecond();
        
        KitToast.ToastStyle style = isSuccess 
            ? KitToast.ToastStyle.SUCCESS 
            : KitToast.ToastStyle.DEFAULT;
        
        String message;
        // Example: a deposit that is not SDK-direct, with isSuccess true, amount "10", coin "USDT"
        // and network null, formats the success message with "10", "USDT" and "".
        if (isSuccess && !(isDeposit && isSdkDirect)) {
            message = context.getString(
                messageRes,
                amount,
                coin,
                network != null ? network : ""
            );
        } else {
            message = context.getString(messageRes, coin);
        }
        
        // The title is formatted with the coin in every case.
        KitToast.Companion.show(
            context,
            context.getString(titleRes, coin),
            message,
            0,
            1,
            style,
            null,
            824
        );
    }
}
