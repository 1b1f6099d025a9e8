package com.google.android.gms.internal.measurement;

import pipeline.OutputStage;
import pipeline.Transformer;

/**
 * The output end that a stage factory makes (kind 4, GservicesFlagReader.createOutput): the
 * factory's transformer around the next factory's output end. OutputStage declares no member, so
 * it holds the two.
 */
public final class TransformedOutputStage implements OutputStage {
    public final int a;
    public final Transformer b;
    public final OutputStage c;

    public TransformedOutputStage(int kind, Transformer transformer, OutputStage next) {
        this.a = kind;
        this.b = transformer;
        this.c = next;
    }
}
