/*
 * Finds four corner points of a black shape around a start point in a binary image. A square box
 * is centred on the start point and validated by the constructor. detect grows the box side by
 * side until no border touches black, then walks diagonals inward from each box corner to the
 * first black pixel. Those points are shifted by one pixel per axis and returned.
 * NotFoundException is thrown when the box reaches the image edge or a corner diagonal finds no
 * black.
 */
package detect;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class QrFinderDetector {
   public final BitMatrix image;
   /**
    * Image size, read once; the border checks in the constructor and detect compare against these.
    */
   public final int height;
   public final int width;
   /**
    * Starting box edges, inclusive pixel coordinates; detect copies them into locals and never
    * changes these fields.
    */
   public final int left;
   public final int right;
   public final int top;
   public final int bottom;

   /**
    * boxSize / 2 is integer division, so an odd size loses one pixel: boxSize 11 at x 50 gives
    * left 45 and right 55.
    */
   public QrFinderDetector(BitMatrix image, int boxSize, int startX, int startY) throws NotFoundException {
      this.image = image;
      height = this.image.getHeight();
      width = this.image.getWidth();
      left = startX - boxSize / 2;
      right = startX + boxSize / 2;
      top = startY - boxSize / 2;
      bottom = startY + boxSize / 2;
      // Valid indices end at height - 1 and width - 1, so a bottom or right equal to the size
      // already counts as outside.
      if (top < 0 || left < 0 || bottom >= height || right >= width) {
         throw NotFoundException.getNotFoundInstance();
      }
   }

   /**
    * Default box is 10 pixels wide, centred on the image: a 100x80 image gives left 45, right 55,
    * top 35, bottom 45.
    */
   public QrFinderDetector(BitMatrix image) throws NotFoundException {
      this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
   }

   /**
    * Scans start to end inclusive along one line: horizontal means x runs with y fixed at
    * fixedAxis, otherwise y runs with x fixed. Returns true at the first black pixel; a range with
    * start > end returns false at once.
    */
   public final boolean hasBlackAlong(boolean horizontal, int start, int end, int fixedAxis) {
      BitMatrix image = this.image;
      if (horizontal) {
         while(start <= end) {
            if (image.get(start, fixedAxis)) {
               return true;
            }

            ++start;
         }

         return false;
      } else {
         while(start <= end) {
            if (image.get(fixedAxis, start)) {
               return true;
            }

            ++start;
         }

         return false;
      }
   }

   /**
    * Works on local copies of the box edges, so repeated calls start from the same box. The four
    * found flags persist across outer passes: once a side has seen black, it stops at its first
    * all-white line instead of sweeping on.
    */
   public final ResultPoint[] detect() throws NotFoundException {
      int left = this.left;
      int right = this.right;
      int top = this.top;
      int bottom = this.bottom;
      boolean sizeExceeded = false;
      boolean foundOnRight = false;
      boolean foundOnBottom = false;
      boolean foundOnLeft = false;
      boolean foundOnTop = false;
      boolean foundOnBorder = true;

      // Grow the box outwards as long as one of its borders still touches a black pixel.
      while (foundOnBorder) {
         foundOnBorder = false;

         boolean hitBlack = true;
         // Right side: keep moving while the current column has black, or while this side has
         // never seen black. After black was seen, the first white column stops it, leaving right
         // one past the shape. Any growth sets foundOnBorder, so another full pass runs with the
         // wider box.
         while ((hitBlack || !foundOnRight) && right < this.width) {
            hitBlack = hasBlackAlong(false, top, bottom, right);
            if (hitBlack) {
               ++right;
               foundOnRight = true;
               foundOnBorder = true;
            } else if (!foundOnRight) {
               ++right;
            }
         }

         // The shape touches or runs past the image edge, so it is not enclosed; the loop stops
         // and the exception below is thrown.
         if (right >= this.width) {
            sizeExceeded = true;
            break;
         }

         hitBlack = true;
         // Bottom side uses the same rule, scanning rows across the current left-to-right span.
         while ((hitBlack || !foundOnBottom) && bottom < this.height) {
            hitBlack = hasBlackAlong(true, left, right, bottom);
            if (hitBlack) {
               ++bottom;
               foundOnBottom = true;
               foundOnBorder = true;
            } else if (!foundOnBottom) {
               ++bottom;
            }
         }

         if (bottom >= this.height) {
            sizeExceeded = true;
            break;
         }

         hitBlack = true;
         // Left side mirrors the right, moving left down toward 0.
         while ((hitBlack || !foundOnLeft) && left >= 0) {
            hitBlack = hasBlackAlong(false, top, bottom, left);
            if (hitBlack) {
               --left;
               foundOnLeft = true;
               foundOnBorder = true;
            } else if (!foundOnLeft) {
               --left;
            }
         }

         if (left < 0) {
            sizeExceeded = true;
            break;
         }

         hitBlack = true;
         // Top side mirrors the bottom, moving top down toward 0.
         while ((hitBlack || !foundOnTop) && top >= 0) {
            hitBlack = hasBlackAlong(true, left, right, top);
            if (hitBlack) {
               --top;
               foundOnBorder = true;
               foundOnTop = true;
            } else if (!foundOnTop) {
               --top;
            }
         }

         if (top < 0) {
            sizeExceeded = true;
            break;
         }
      }

      if (sizeExceeded) {
         throw NotFoundException.getNotFoundInstance();
      }

      // Box width bounds the diagonal offset: left 40 and right 60 give 20, so each corner tries
      // offsets 1 to 19.
      int maxSize = right - left;

      // Walk diagonals in from each corner until a black point is met.
      ResultPoint bottomLeft = null;
      // Bottom-left: for growing i, scan the short diagonal from (left, bottom - i) to (left + i,
      // bottom) across the corner. The first black pixel hit is taken. The other three corners
      // repeat this mirrored.
      for (int i = 1; bottomLeft == null && i < maxSize; ++i) {
         bottomLeft = findBlackPointOnLine(left, bottom - i, left + i, bottom);
      }

      if (bottomLeft == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint topLeft = null;
      // Top-left diagonal runs from (left, top + i) to (left + i, top).
      for (int i = 1; topLeft == null && i < maxSize; ++i) {
         topLeft = findBlackPointOnLine(left, top + i, left + i, top);
      }

      if (topLeft == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint topRight = null;
      // Top-right diagonal runs from (right, top + i) to (right - i, top).
      for (int i = 1; topRight == null && i < maxSize; ++i) {
         topRight = findBlackPointOnLine(right, top + i, right - i, top);
      }

      if (topRight == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      ResultPoint bottomRight = null;
      // Bottom-right diagonal runs from (right, bottom - i) to (right - i, bottom).
      for (int i = 1; bottomRight == null && i < maxSize; ++i) {
         bottomRight = findBlackPointOnLine(right, bottom - i, right - i, bottom);
      }

      if (bottomRight == null) {
         throw NotFoundException.getNotFoundInstance();
      }

      float bottomRightX = bottomRight.getX();
      float bottomRightY = bottomRight.getY();
      float bottomLeftX = bottomLeft.getX();
      float bottomLeftY = bottomLeft.getY();
      float topRightX = topRight.getX();
      float topRightY = topRight.getY();
      float topLeftX = topLeft.getX();
      float topLeftY = topLeft.getY();
      // The shift set depends on whether the bottom-right point lies left of the image's middle:
      // with width 100, bottomRightX 40 takes this branch and 60 the other. Both branches return
      // top-left, bottom-left, top-right, bottom-right in that order.
      if (bottomRightX < this.width / 2.0F) {
         return new ResultPoint[]{new ResultPoint(topLeftX - 1.0F, topLeftY + 1.0F), new ResultPoint(bottomLeftX + 1.0F, bottomLeftY + 1.0F),
               new ResultPoint(topRightX - 1.0F, topRightY - 1.0F), new ResultPoint(bottomRightX + 1.0F, bottomRightY - 1.0F)};
      }
      return new ResultPoint[]{new ResultPoint(topLeftX + 1.0F, topLeftY + 1.0F), new ResultPoint(bottomLeftX + 1.0F, bottomLeftY - 1.0F),
            new ResultPoint(topRightX - 1.0F, topRightY + 1.0F), new ResultPoint(bottomRightX - 1.0F, bottomRightY - 1.0F)};
   }

   /**
    * Steps from the start toward the end in length equal steps, where length is a1_2.m of a1_2.h
    * over the endpoints. Each sample's coordinates go through a1_2.m before the pixel is read. The
    * first black pixel is returned, or null when none is found.
    */
   public final ResultPoint findBlackPointOnLine(float startX, float startY, float endX, float endY) {
      int length = a1_2.m(a1_2.h(startX, startY, endX, endY));
      float dx = (endX - startX) / (float)length;
      float dy = (endY - startY) / (float)length;

      // i stops at length - 1, so the end point itself is never sampled; with length 0 the loop
      // does not run and null is returned.
      for(int i = 0; i < length; ++i) {
         int x = a1_2.m((float)i * dx + startX);
         int y = a1_2.m((float)i * dy + startY);
         if (this.image.get(x, y)) {
            return new ResultPoint((float)x, (float)y);
         }
      }

      return null;
   }
}
