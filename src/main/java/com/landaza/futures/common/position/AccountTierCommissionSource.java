/*
 * Turns the reply to one account tier's commission request into a cached rate on the owning
 * PositionFeeRepository. The reply is used only if the generation captured when the request was
 * made still equals the repository's current generation. A usable taker commission is divided by
 * PositionFeeRepository.MILLION, stored in rateCache with a timestamp, and then onComplete runs.
 */
package com.landaza.futures.common.position;

import android.os.SystemClock;

import app.futures.bean.UserFutureCommissionBean;
import app.observer2.ResultObserver;
import io.sentry.android.core.b1_2;
import com.landaza.util.AppConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class AccountTierCommissionSource extends ResultObserver<UserFutureCommissionBean> {
   public final int requestGeneration;
   public final PositionFeeRepository owner;
   public final String accountTier;
   public final Function0<Unit> onComplete;

   public AccountTierCommissionSource(int requestGeneration, PositionFeeRepository owner, String accountTier, Function0<Unit> onComplete) {
      this.requestGeneration = requestGeneration;
      this.owner = owner;
      this.accountTier = accountTier;
      this.onComplete = onComplete;
   }

   @Override
   public final void onFailure(Throwable error) {
      // A failure only builds a log line from the tier, the exception's simple class name and its
      // message, and prints it when debugging is enabled; the cache is untouched and onComplete is
      // not called.
      String simpleName = error.getClass().getSimpleName();
      String errorMessage = error.getMessage();
      String message = androidx.core.view.e_2.q("accountTierCommission('", this.accountTier, "') failed, break-even shows '--': ",
            simpleName, ": ").append(errorMessage).toString();
      if (AppConfig.debugEnabled) {
         b1_2.e("BreakEvenFeeDataSource", message);
      }
   }

   @Override
   public final void onSuccess(UserFutureCommissionBean result) {
      PositionFeeRepository owner = this.owner;
      // A reply to an older generation is dropped silently: nothing is cached and onComplete does
      // not run.
      if (this.requestGeneration == owner.generation.get()) {
         BigDecimal rate = null;
         String takerCommission;
         if (result != null) {
            takerCommission = result.getTakerCommission();
         } else {
            takerCommission = null;
         }

         // A null result or commission becomes an empty string, which toBigDecimalOrNull rejects,
         // so missing and unparsable values both leave rate null and skip the cache.
         BigDecimal parsed = StringsKt.toBigDecimalOrNull(takerCommission == null ? "" : takerCommission);
         if (parsed != null) {
            // Negative commissions are ignored.
            if (parsed.signum() < 0) {
               parsed = null;
            }

            if (parsed != null) {
               // The quotient keeps 12 decimal places with half-up rounding; a zero commission
               // passes the sign check and is cached as a zero rate.
               rate = parsed.divide(PositionFeeRepository.MILLION, 12, RoundingMode.HALF_UP);
            }
         }

         if (rate != null) {
            ConcurrentHashMap<String, PositionFeeRepository.CachedFee> rateCache = owner.rateCache;
            // The timestamp comes from SystemClock.elapsedRealtime, a monotonic clock counted from
            // boot, so wall-clock changes do not affect it; a later entry for the same tier
            // replaces this one.
            PositionFeeRepository.CachedFee cachedFee = new PositionFeeRepository.CachedFee(rate, SystemClock.elapsedRealtime());
            rateCache.put(this.accountTier, cachedFee);
            this.onComplete.invoke();
         }
      }

   }
}
