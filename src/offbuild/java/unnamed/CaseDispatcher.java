/*
 * Serves as one Function1 whose behaviour is picked by caseId, with payload as the only captured
 * value. Cases 0 to 11 cast the argument to a drawing, cache, text or content scope. They then
 * draw a shadowed rectangle, padded rounded rectangles, a curved path, a circle, an offset element
 * or a line, or they set a cursor selection range. All of them return Unit except case 1, which
 * returns the cache's onDraw result. Any other caseId treats the argument as a database handle and
 * returns the matching workspec rows as RemoteConfig objects. Both fields are final, so one
 * instance can be invoked repeatedly with the same behaviour.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaseDispatcher implements Function1 {
   /**
    * Selects the branch in invoke; every value other than 0 to 11 runs the workspec query.
    */
   public final int caseId;
   /**
    * Its meaning depends on the branch: a colour-like value fed to the drawing helpers, the second
    * SelectionRange argument in case 2, and the lower bound on last_enqueue_time in the query.
    */
   public final long payload;

   /**
    * payload comes before caseId here, the reverse of the field order, so callers must pass the
    * long first.
    */
   public CaseDispatcher(long payload, int caseId) {
      this.caseId = caseId;
      this.payload = payload;
   }

   /**
    * Casts the argument to the type its branch expects; a mismatched type fails with
    * ClassCastException, which leaves through the catch below unchanged.
    */
   @Override
   public final Object invoke(Object it) {
      try {
         switch (this.caseId) {
            case 0: {
               DrawScope drawScope = (DrawScope) it;
               // Both colours derive from payload, with 0.15 passed to withAlpha for the shadow
               // and 0.0 for the fill, so the two colours differ only by that first argument.
               int shadowColor = AppUtils3.toArgb(ColorPalette.withAlpha(0.15F, this.payload));
               int fillColor = AppUtils3.toArgb(ColorPalette.withAlpha(0.0F, this.payload));
               DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
               PaintHolder paintHolder = ImageFactory.createPaint();
               Paint paint = paintHolder.paint;
               paint.setColor(fillColor);
               // Paint.setShadowLayer takes blur radius, x offset, y offset and colour, so the
               // shadow is blurred over 15 units and shifted 4 units down with no sideways shift.
               paint.setShadowLayer(drawScope.toPx(15.0F), drawScope.toPx(0.0F), drawScope.toPx(4.0F), shadowColor);
               // The rectangle spans the whole draw area: size packs width as float bits in its
               // upper 32 bits and height in the lower 32, and both corner radii are 10 units.
               canvas.drawRoundRect(0.0F, 0.0F, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                     Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)), drawScope.toPx(10.0F), drawScope.toPx(10.0F), paintHolder);
               return Unit.INSTANCE;
            }
            case 1: {
               DrawCacheScope cacheScope = (DrawCacheScope) it;
               // The radius is half the cached area's width, for example 24 for a width of 48;
               // height is not consulted.
               float radius = Float.intBitsToFloat((int) (cacheScope.cacheParams.getSize() >> 32)) / 2.0F;
               RadiusResource resource = ScaffoldHelper.createResource(cacheScope, radius);
               ColorLambda colorLambda = new ColorLambda(this.payload, 5);
               // Unlike the other branches, this returns the value of onDraw rather than Unit, so
               // callers receive the cache's draw result.
               return cacheScope.onDraw(new AnimatedValueLambda(radius, resource, colorLambda, 0));
            }
            case 2: {
               // Case 2 only changes the receiver's stored value for selectionKey; nothing is
               // drawn.
               TextBuilder receiver = (TextBuilder) it;
               PropertyKey key = FamilyRepository.selectionKey;
               PointerType pointerType = PointerType.Cursor;
               Anchor anchor = Anchor.Middle;
               receiver.set(key, new SelectionRange(pointerType, this.payload, anchor, true));
               return Unit.INSTANCE;
            }
            case 3: {
               DrawScope drawScope = (DrawScope) it;
               // Width and height are unpacked once, so every path coordinate below scales with
               // the draw area.
               float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
               float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
               PathBuilder path = PathFactory.createPath();
               // All points are fractions of width and height; in a 200 by 100 area the start
               // point is (3.4, 29.5).
               float startX = width * 0.017F;
               float startY = height * 0.295F;
               path.moveTo(startX, startY);
               // Some control points lie outside the 0 to 1 range, such as 1.061 of width and
               // -0.076 of height, so the curve can bulge past the draw area's edges.
               path.cubicTo(0.213F * width, 0.621F * height, 0.554F * width,
                     1.043F * height, 0.978F * width, 0.997F * height);
               path.cubicTo(1.061F * width, 0.988F * height, 0.887F * width,
                     -0.076F * height, 0.808F * width, 0.004F * height);
               path.cubicTo(0.558F * width, 0.258F * height, 0.287F * width,
                     0.211F * height, 0.094F * width, 0.117F * height);
               // The fourth curve ends exactly at the start point, so close adds no visible edge
               // and the curves themselves close the outline.
               path.cubicTo(0.03F * width, 0.086F * height, -0.03F * width,
                     height * 0.216F, startX, startY);
               path.close();
               DrawScope.drawPathDefault(drawScope, path, this.payload, null, 60);
               return Unit.INSTANCE;
            }
            // Cases 4 to 7 and 10 run the same code: a rounded rectangle drawn with payload that
            // extends 20 units past the left and right edges and 5 units past the top and bottom.
            case 4: {
               DrawScope drawScope = (DrawScope) it;
               float offsetX = -drawScope.toPx(20.0F);
               float offsetY = -drawScope.toPx(5.0F);
               // Packs x into the upper 32 bits and y into the lower; the mask is needed because
               // offsetY is negative, so its int bits would sign-extend and overwrite x in the
               // upper half.
               long topLeft = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
               drawScope.getSize();
               float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
               // Adding 40 units to width and 10 to height balances the negative offsets; if toPx
               // doubled its argument, a 100 by 50 area would give topLeft (-40, -10) and size 180
               // by 70.
               float paddedWidth = drawScope.toPx(40.0F) + width;
               float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
               long size = OffsetUtils.sizeOf(paddedWidth, drawScope.toPx(10.0F) + height);
               float radiusX = drawScope.toPx(10.0F);
               float radiusY = drawScope.toPx(10.0F);
               // The corner radius uses the same x-high, y-low packing, with 10 units on both
               // axes.
               long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
               DrawScope.drawRoundRectDefault(drawScope, this.payload, topLeft, size, cornerRadius, 0.0F, 240);
               return Unit.INSTANCE;
            }
            // Same drawing as case 4.
            case 5: {
               DrawScope drawScope = (DrawScope) it;
               float offsetX = -drawScope.toPx(20.0F);
               float offsetY = -drawScope.toPx(5.0F);
               long topLeft = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
               drawScope.getSize();
               float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
               float paddedWidth = drawScope.toPx(40.0F) + width;
               float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
               long size = OffsetUtils.sizeOf(paddedWidth, drawScope.toPx(10.0F) + height);
               float radiusX = drawScope.toPx(10.0F);
               float radiusY = drawScope.toPx(10.0F);
               long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
               DrawScope.drawRoundRectDefault(drawScope, this.payload, topLeft, size, cornerRadius, 0.0F, 240);
               return Unit.INSTANCE;
            }
            // Same drawing as case 4.
            case 6: {
               DrawScope drawScope = (DrawScope) it;
               float offsetX = -drawScope.toPx(20.0F);
               float offsetY = -drawScope.toPx(5.0F);
               long topLeft = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
               drawScope.getSize();
               float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
               float paddedWidth = drawScope.toPx(40.0F) + width;
               float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
               long size = OffsetUtils.sizeOf(paddedWidth, drawScope.toPx(10.0F) + height);
               float radiusX = drawScope.toPx(10.0F);
               float radiusY = drawScope.toPx(10.0F);
               long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
               DrawScope.drawRoundRectDefault(drawScope, this.payload, topLeft, size, cornerRadius, 0.0F, 240);
               return Unit.INSTANCE;
            }
            // Same drawing as case 4.
            case 7: {
               DrawScope drawScope = (DrawScope) it;
               float offsetX = -drawScope.toPx(20.0F);
               float offsetY = -drawScope.toPx(5.0F);
               long topLeft = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
               drawScope.getSize();
               float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
               float paddedWidth = drawScope.toPx(40.0F) + width;
               float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
               long size = OffsetUtils.sizeOf(paddedWidth, drawScope.toPx(10.0F) + height);
               float radiusX = drawScope.toPx(10.0F);
               float radiusY = drawScope.toPx(10.0F);
               long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
               DrawScope.drawRoundRectDefault(drawScope, this.payload, topLeft, size, cornerRadius, 0.0F, 240);
               return Unit.INSTANCE;
            }
            case 8: {
               DrawScope drawScope = (DrawScope) it;
               // offset is toPx(4) capped at the area height, so it never exceeds the area.
               float offset = Math.min(drawScope.toPx(4.0F), Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
               float topY = drawScope.toPx(6.0F);
               // topY ends up as the smaller of toPx(6) and (height - offset) / 2; if toPx doubles
               // its argument, a height of 10 gives offset 8 and topY 1, while a height of 100
               // keeps topY at 12.
               float centeredY = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - offset) / 2.0F;
               // The negated comparison also picks centeredY when it is NaN.
               if (!(centeredY > topY)) {
                  topY = centeredY;
               }
               // Only right-to-left layouts get the mirror; the left-to-right branch draws the
               // same element untransformed.
               if (drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
                  // mirror horizontally around the center for right-to-left layouts
                  long pivot = drawScope.getCenter();
                  GraphicsContext drawContext = drawScope.getDrawContext();
                  // The size is captured before any transform so restore can put the draw context
                  // back as it was.
                  long previousSize = drawContext.getSize();
                  drawContext.getCanvas().save();
                  try {
                     ((MatrixHolder) drawContext.transform).scale(-1.0F, 1.0F, pivot);
                     ComposeUtilsKt.translateCenter(offset, topY, this.payload, drawScope);
                  } finally {
                     // Restoring in finally undoes the save and transform even when drawing
                     // throws, so later draws on the shared canvas are not left mirrored.
                     AnalyticsUtils.restore(drawContext, previousSize);
                  }
               } else {
                  ComposeUtilsKt.translateCenter(offset, topY, this.payload, drawScope);
               }
               return Unit.INSTANCE;
            }
            case 9: {
               DrawScope drawScope = (DrawScope) it;
               float radius = drawScope.toPx(10.0F);
               // Draws a circle of radius 10 units with payload.
               DrawScope.drawCircleDefault(drawScope, this.payload, radius, 0L, 0.0F, null, 124);
               return Unit.INSTANCE;
            }
            // Same drawing as case 4.
            case 10: {
               DrawScope drawScope = (DrawScope) it;
               float offsetX = -drawScope.toPx(20.0F);
               float offsetY = -drawScope.toPx(5.0F);
               long topLeft = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
               drawScope.getSize();
               float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
               float paddedWidth = drawScope.toPx(40.0F) + width;
               float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
               long size = OffsetUtils.sizeOf(paddedWidth, drawScope.toPx(10.0F) + height);
               float radiusX = drawScope.toPx(10.0F);
               float radiusY = drawScope.toPx(10.0F);
               long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
               DrawScope.drawRoundRectDefault(drawScope, this.payload, topLeft, size, cornerRadius, 0.0F, 240);
               return Unit.INSTANCE;
            }
            case 11: {
               OffsetScope contentScope = (OffsetScope) it;
               // Content is drawn first so the line lands on top of it.
               contentScope.drawContent();
               // floor(9.6) is 9, so gap is 4.5; the cast below truncates it to 4 while gap / 5
               // stays 0.9.
               double gap = Math.floor(9.6) / 2.0;
               float starSize = contentScope.toPx(2.0F);
               DrawScope delegate = contentScope.drawScope;
               // With starSize 4 and a width of 100, startX is 4 * 4 + (100 - 16) * 0.9 = 91.6.
               float startX = (int) gap * starSize
                     + (Float.intBitsToFloat((int) (delegate.getSize() >> 32)) - 4.0F * starSize) * (float) (gap / 5.0);
               // end comes from OffsetUtils.copy given width minus startX, 8.4 in that example,
               // and 0.
               long end = OffsetUtils.copy(delegate.getSize(), Float.intBitsToFloat((int) (delegate.getSize() >> 32)) - startX, 0.0F, 2);
               long startXBits = Float.floatToRawIntBits(startX);
               // start is (startX, 0), packed with x in the upper 32 bits.
               long start = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startXBits << 32;
               DrawScope.drawLineDefault(contentScope, this.payload, start, end, 0.0F, null, 0, 56);
               return Unit.INSTANCE;
            }
            default: {
               // Every caseId not matched above lands here, including negative values and anything
               // above 11.
               WorkDatabaseHandle handle = (WorkDatabaseHandle) it;
               // The single placeholder receives payload as the lowest last_enqueue_time to
               // include, and rows come back newest first.
               SqlStatement statement = handle.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
               ArrayList list;
               try {
                  statement.bindLong(1, this.payload);
                  // Column positions are resolved by name once, before any row is read, so the
                  // loop only does indexed reads.
                  int idIndex = TokenFormatter.getColumnIndexOrThrow(statement, "id");
                  int stateIndex = TokenFormatter.getColumnIndexOrThrow(statement, "state");
                  int workerClassNameIndex = TokenFormatter.getColumnIndexOrThrow(statement, "worker_class_name");
                  int inputMergerClassNameIndex = TokenFormatter.getColumnIndexOrThrow(statement, "input_merger_class_name");
                  int inputIndex = TokenFormatter.getColumnIndexOrThrow(statement, "input");
                  int outputIndex = TokenFormatter.getColumnIndexOrThrow(statement, "output");
                  int initialDelayIndex = TokenFormatter.getColumnIndexOrThrow(statement, "initial_delay");
                  int intervalDurationIndex = TokenFormatter.getColumnIndexOrThrow(statement, "interval_duration");
                  int flexDurationIndex = TokenFormatter.getColumnIndexOrThrow(statement, "flex_duration");
                  int runAttemptCountIndex = TokenFormatter.getColumnIndexOrThrow(statement, "run_attempt_count");
                  int backoffPolicyIndex = TokenFormatter.getColumnIndexOrThrow(statement, "backoff_policy");
                  int backoffDelayDurationIndex = TokenFormatter.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                  int lastEnqueueTimeIndex = TokenFormatter.getColumnIndexOrThrow(statement, "last_enqueue_time");
                  int minimumRetentionDurationIndex = TokenFormatter.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                  int scheduleRequestedAtIndex = TokenFormatter.getColumnIndexOrThrow(statement, "schedule_requested_at");
                  int runInForegroundIndex = TokenFormatter.getColumnIndexOrThrow(statement, "run_in_foreground");
                  int outOfQuotaPolicyIndex = TokenFormatter.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                  int periodCountIndex = TokenFormatter.getColumnIndexOrThrow(statement, "period_count");
                  int generationIndex = TokenFormatter.getColumnIndexOrThrow(statement, "generation");
                  int nextScheduleTimeOverrideIndex = TokenFormatter.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                  int nextScheduleTimeOverrideGenerationIndex = TokenFormatter.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                  int stopReasonIndex = TokenFormatter.getColumnIndexOrThrow(statement, "stop_reason");
                  int traceTagIndex = TokenFormatter.getColumnIndexOrThrow(statement, "trace_tag");
                  int backoffOnSystemInterruptionsIndex = TokenFormatter.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                  int requiredNetworkTypeIndex = TokenFormatter.getColumnIndexOrThrow(statement, "required_network_type");
                  int requiredNetworkRequestIndex = TokenFormatter.getColumnIndexOrThrow(statement, "required_network_request");
                  int requiresChargingIndex = TokenFormatter.getColumnIndexOrThrow(statement, "requires_charging");
                  int requiresDeviceIdleIndex = TokenFormatter.getColumnIndexOrThrow(statement, "requires_device_idle");
                  int requiresBatteryNotLowIndex = TokenFormatter.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                  int requiresStorageNotLowIndex = TokenFormatter.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                  int triggerContentUpdateDelayIndex = TokenFormatter.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                  int triggerMaxContentDelayIndex = TokenFormatter.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                  int contentUriTriggersIndex = TokenFormatter.getColumnIndexOrThrow(statement, "content_uri_triggers");
                  list = new ArrayList<>();
                  // Each step advances to the next row and converts it to one RemoteConfig; with
                  // no matching rows the list stays empty.
                  while (statement.step()) {
                     String id = statement.getText(idIndex);
                     WorkState state = ComposeUtils.intToState((int) statement.getLong(stateIndex));
                     String workerClassName = statement.getText(workerClassNameIndex);
                     String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                     byte[] inputBlob = statement.getBlob(inputIndex);
                     Data emptyData = Data.EMPTY;
                     // Input and output are stored as blobs and rebuilt into Data objects.
                     Data input = AppUtils4.fromByteArray(inputBlob);
                     Data output = AppUtils4.fromByteArray(statement.getBlob(outputIndex));
                     long initialDelay = statement.getLong(initialDelayIndex);
                     long intervalDuration = statement.getLong(intervalDurationIndex);
                     long flexDuration = statement.getLong(flexDurationIndex);
                     int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                     BackoffPolicy backoffPolicy = ComposeUtils.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                     long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                     long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                     long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                     long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                     // Flag columns are stored as integers, and any non-zero value reads as true.
                     boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                     OutOfQuotaPolicy outOfQuotaPolicy = ComposeUtils.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                     int periodCount = (int) statement.getLong(periodCountIndex);
                     int generation = (int) statement.getLong(generationIndex);
                     long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                     int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                     int stopReason = (int) statement.getLong(stopReasonIndex);
                     // trace_tag and backoff_on_system_interruptions are the only columns checked
                     // for NULL; both map NULL to null instead of a default.
                     boolean traceTagIsNull = statement.isNull(traceTagIndex);
                     Boolean backoffOnSystemInterruptions = null;
                     String traceTag = traceTagIsNull ? null : statement.getText(traceTagIndex);
                     Number interruptionsFlag;
                     if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                        interruptionsFlag = null;
                     } else {
                        interruptionsFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                     }
                     // The Boolean stays null for a NULL column, so callers can tell an unset flag
                     // from false.
                     if (interruptionsFlag != null) {
                        backoffOnSystemInterruptions = interruptionsFlag.intValue() != 0;
                     }
                     NetworkType requiredNetworkType = ComposeUtils.intToNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                     NetworkRequest requiredNetworkRequest = ComposeUtils.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                     boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                     boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                     boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                     boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                     long contentUpdateTriggerDelayMillis = statement.getLong(triggerContentUpdateDelayIndex);
                     long contentTriggerMaxDelayMillis = statement.getLong(triggerMaxContentDelayIndex);
                     LinkedHashSet contentUriTriggers = ComposeUtils.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                     // Network, device and content-trigger requirements are gathered into a
                     // Constraints object before the row's RemoteConfig is built.
                     Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                           requiresBatteryNotLow, requiresStorageNotLow, contentUpdateTriggerDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
                     // RemoteConfig takes its arguments by position, so this order must match its
                     // constructor.
                     list.add(new RemoteConfig(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                           intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                           lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                           periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                           traceTag, backoffOnSystemInterruptions));
                  }
               } finally {
                  // Closing in finally releases the statement even when a column lookup or
                  // conversion throws.
                  statement.close();
               }
               return list;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw keyword only satisfies Java's rule that every
         // path must end in a return or a throw.
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions from the invoked code without wrapping them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
