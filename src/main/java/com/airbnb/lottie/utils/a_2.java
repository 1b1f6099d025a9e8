package com.airbnb.lottie.utils;

import android.graphics.Color;
import android.graphics.Matrix;

import paint.compat.AlphaXfermodePaint;

import v4.ColorMath;
import v4.MatrixUtils;

public final class a_2 {
   // Blur radius of the shadow
   public float a;
   // Horizontal offset of the shadow
   public float b;
   // Vertical offset of the shadow
   public float c;
   // Shadow color
   public int d;
   // Scratch buffer for mapping the offset through a matrix
   public float[] e;

   public a_2() {
      this.a = 0.0F;
      this.b = 0.0F;
      this.c = 0.0F;
      this.d = 0;
   }

   public final int c() {
      return this.d;
   }

   public final float f() {
      return this.a;
   }

   public final float d() {
      return this.b;
   }

   public final float e() {
      return this.c;
   }

   public a_2(a_2 shadow) {
      this.a = 0.0F;
      this.b = 0.0F;
      this.c = 0.0F;
      this.d = 0;
      this.a = shadow.a;
      this.b = shadow.b;
      this.c = shadow.c;
      this.d = shadow.d;
      this.e = null;
   }

   // Maps the offset and radius through the given matrix
   public final void i(Matrix matrix) {
      if (this.e == null) {
         this.e = new float[2];
      }

      float[] points = this.e;
      points[0] = this.b;
      points[1] = this.c;
      matrix.mapVectors(points);
      points = this.e;
      this.b = points[0];
      this.c = points[1];
      this.a = matrix.mapRadius(this.a);
   }

   // Applies the shadow to the paint, scaled by the parent alpha
   public final void b(int parentAlpha, AlphaXfermodePaint paint) {
      int alphaColor = Color.alpha(this.d);
      int parentAlphaValue = ColorMath.clampAlpha(parentAlpha);
      Matrix sharedMatrix = MatrixUtils.sharedMatrix;
      int alpha = (int) ((float) alphaColor / 255.0F * (float) parentAlphaValue / 255.0F * 255.0F);
      if (alpha > 0) {
         alpha = Color.argb(alpha, Color.red(this.d), Color.green(this.d), Color.blue(this.d));
         paint.setShadowLayer(Math.max(this.a, Float.MIN_VALUE), this.b, this.c, alpha);
      } else {
         paint.clearShadowLayer();
      }
   }

   // Scales the color's alpha by the given opacity
   public final void g(int opacity) {
      int alpha = Color.alpha(this.d);
      int opacityAlpha = ColorMath.clampAlpha(opacity);
      this.d = Color.argb(Math.round(opacityAlpha * alpha / 255.0F), Color.red(this.d), Color.green(this.d), Color.blue(this.d));
   }

   // Attaches this shadow to the layer only when it is visible
   public final void a(OffscreenLayer.a_2 layer) {
      if (Color.alpha(this.d) > 0) {
         layer.b = this;
      } else {
         layer.b = null;
      }
   }

   public final boolean h(a_2 other) {
      return this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d;
   }
}
