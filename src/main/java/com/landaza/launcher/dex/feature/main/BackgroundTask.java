/*
 * Runs one deferred job chosen by an integer kind, casting the stored target to the type that kind
 * expects. Kind 0 runs a deferred task, kind 1 passes an event group to a call on its own field,
 * and kind 2 flushes events stored in a temp file in batches and then calls rewind2.b for two
 * endpoints. Kind 3 ends a tracer call, kind 4 asks a modules loader for its modules, and any
 * other value calls into app start metrics. Kind and target are fixed at construction, so a
 * mismatched pair fails with a ClassCastException when run.
 */
package com.landaza.launcher.dex.feature.main;

import com.brimelio.BrimeLioEvent;
import com.brimelio.internal.BrimeLioApiEndpoint;
import com.brimelio.internal.BrimeLioApiError;
import com.brimelio.internal.a0_2;
import com.brimelio.internal.e0_2;
import com.brimelio.internal.h0_2;
import com.brimelio.internal.i0_2;
import com.brimelio.internal.z_2;

import io.sentry.SpanStatus;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.d6_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

/* Runs one of several deferred jobs, selected by kind. */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DexDeferredTask task = (DexDeferredTask) this.target;
                boolean habits = DexMainActivity.firstLaunchDone;
                task.run();
                return;
            case 1:
                com.brimelio.android.internal.j_2 eventGroup = (com.brimelio.android.internal.j_2) this.target;
                eventGroup.d.a(eventGroup);
                return;
            case 2:
                z_2 rewind2 = (z_2) this.target;
                b10.b_2 pushPlan = rewind2.a;
                com.brimelio.android.internal.f_2 currentSnapshot2 = pushPlan.A;
                // A snapshot that is present but fails its check logs the message and ends the
                // whole job, endpoint calls included; a null snapshot lets the flush go ahead.
                if (currentSnapshot2 != null && !currentSnapshot2.a()) {
                    pushPlan.r.log("Network isn't connected.");
                    return;
                }
                String it2 = pushPlan.w;
                // With no directory path the file flush is skipped, but the two endpoint calls at
                // the end of this case still run.
                if (it2 != null) {
                    File openTempFile = new File(it2);
                    File tempFile = new File(openTempFile, pushPlan.a + ".tmp");
                    // The flush only reads the file when h0_2.b accepts it together with the plan.
                    if (h0_2.b(tempFile, pushPlan)) {
                        i0_2 obj = null;
                        try {
                            i0_2.a_2 readPaperTradingTypeToKeepValues = new i0_2.a_2(tempFile);
                            readPaperTradingTypeToKeepValues.b();
                            obj = readPaperTradingTypeToKeepValues.a();
                            // Repeats batch by batch until the queue reports empty; a send failure
                            // rethrows and reaches the outer catch, which ends the loop.
                            while (!obj.isEmpty()) {
                                ArrayList events = new ArrayList();
                                Iterator iterator = obj.iterator();
                                // Counts only entries that decoded to an event; it sets how many
                                // times obj.s() is called after a send.
                                int length = 0;
                                while (iterator.hasNext()) {
                                    byte[] it3 = (byte[]) iterator.next();
                                    try {
                                        ByteArrayInputStream inputStream = new ByteArrayInputStream(it3);
                                        try {
                                            e0_2 serializer = pushPlan.b();
                                            Charset charset = Charsets.UTF_8;
                                            // Each stored byte array is read as UTF-8 text through
                                            // a reader with an 8192-character buffer and decoded
                                            // using the type held by a new a0_2.
                                            BrimeLioEvent event = (BrimeLioEvent) serializer.a.c(new BufferedReader(new InputStreamReader(inputStream, charset), 8192), new a0_2().b);
                                            if (event != null) {
                                                events.add(event);
                                                length++;
                                            } else {
                                                // A null result here and any exception at the catch
                                                // below both go to rewind2.d with the iterator, and
                                                // the second argument tells the two cases apart.
                                                rewind2.d((i0_2.c) iterator, null);
                                            }
                                        } catch (Throwable th) {
                                            // The stream is closed with th kept as the main
                                            // exception, then th reaches the catch below for this
                                            // entry.
                                            CloseableKt.closeFinally(inputStream, th);
                                            throw th;
                                        }
                                        inputStream.close();
                                    } catch (Throwable th3) {
                                        rewind2.d((i0_2.c) iterator, th3);
                                    }
                                    // Caps a batch at pushPlan.k events; with k of 50 the inner
                                    // loop stops after the 50th decoded event and leaves later
                                    // entries unread in this pass.
                                    if (events.size() >= pushPlan.k) {
                                        break;
                                    }
                                }
                                if (!events.isEmpty()) {
                                    // Sent events are dropped unless the failure is worth a retry.
                                    boolean removeSent = true;
                                    try {
                                        rewind2.b.a(events);
                                    } catch (BrimeLioApiError e) {
                                        // Any status of 400 or more removes the batch, while a
                                        // lower one keeps it; for example, 429 removes and 302
                                        // keeps.
                                        removeSent = e.getStatusCode() >= 400;
                                        throw e;
                                    } catch (IOException e) {
                                        // An IOException keeps the batch only when h0_2.c accepts
                                        // it.
                                        removeSent = !h0_2.c(e);
                                        throw e;
                                    } finally {
                                        // Also runs after a successful send, where removeSent
                                        // stays true.
                                        if (removeSent && length > 0) {
                                            // i counts from 1 to length, so length 3 calls obj.s()
                                            // three times unless the queue runs out first.
                                            int i = 1;
                                            while (true) {
                                                try {
                                                    obj.s();
                                                } catch (NoSuchElementException e) {
                                                    // Running out of entries hands the file to h0_2.a
                                                    // and stops removal, while any other failure is
                                                    // logged and the count moves on.
                                                    h0_2.a(tempFile, pushPlan);
                                                    break;
                                                } catch (Throwable e2) {
                                                    pushPlan.r.log("Error deleting file: " + e2 + '.');
                                                }
                                                if (i == length) {
                                                    break;
                                                } else {
                                                    i++;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e3) {
                            // Every failure, including the rethrown send errors, stops here with a
                            // log line instead of leaving run().
                            pushPlan.r.log("Flushing legacy events failed: " + e3 + '.');
                        } finally {
                            // Errors from close are dropped, so closing never throws out of run().
                            if (obj != null) {
                                try {
                                    obj.close();
                                } catch (Throwable th4) {
                                    // ignored
                                }
                            }
                        }
                    }
                }
                // Reached whenever the network check did not return early, whatever the flush did:
                // pushPlan.x goes with the batch endpoint, then pushPlan.y with the snapshot
                // endpoint.
                rewind2.b(pushPlan.x, BrimeLioApiEndpoint.BATCH);
                rewind2.b(pushPlan.y, BrimeLioApiEndpoint.SNAPSHOT);
                return;
            case 3:
                d6_2 tracer = (d6_2) this.target;
                SpanStatus status = tracer.getStatus();
                // A missing status becomes DEADLINE_EXCEEDED, and the second argument is whether
                // tracer.r.i is non-null.
                tracer.f(status == null ? SpanStatus.DEADLINE_EXCEEDED : status, tracer.r.i != null, null);
                tracer.m.set(false);
                return;
            case 4:
                ((io.sentry.internal.modules.IModulesLoader) this.target).getOrLoadModules();
                return;
            default:
                ((AppStartMetrics) this.target).i();
                return;
        }
    }
}
