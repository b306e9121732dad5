/*
 * Static helpers shared across the app: coroutine continuation wrapping, text-layout hit testing
 * and caret geometry, Unicode space and punctuation tests, small array edits, encrypted preference
 * storage with migration, font metadata lookup, EC identity creation and parsing, and
 * Compose-style composables. Most methods are independent and keep no state; the only mutable
 * shared state is the icon fields at the bottom of the companion, filled on first use and reused
 * afterwards. Some helpers call each other: getSelectionRangePacked calls getCaretOffset twice,
 * getOffsetForPosition calls findLineIndex, and migrateAndReadString writes back through
 * putEncryptedString. The composables share one slot pattern: read a slot with composer.M(), build
 * and store a new object with i0 when it is identical to wu.a or an input changed, then register a
 * restart block through composer.t() so the same call can be rerun with its original arguments.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.PointF
import android.view.View
import android.view.ViewParent
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECPoint
import java.util.Base64
import kotlin.coroutines.coroutineContext

/**
 * 辅助工具类，包含各种辅助函数。
 */
abstract class AppHelpers {
    /**
     * Subclasses must supply this; there is no default behaviour for the received string.
     */
    abstract fun onMessage(string: String)

    /**
     * 默认返回 true。
     */
    open fun canHandle(item: tv1): Boolean {
        return true
    }

    companion object {
        /**
         * 返回 [continuation] 的拦截版本：若它是 qy，则返回其缓存的 g；
         * 缓存为空时用上下文中的 nz 包装成 x40（没有时用自身）并缓存。
         */
        @JvmStatic
        fun resolveDelegate(continuation: py): py {
            // Only qy continuations get a delegate; any other continuation is returned unchanged.
            val impl: qy? = if (continuation is qy) continuation else null
            if (impl != null) {
                // The result is cached in g, so the context lookup and wrapping happen at most
                // once per continuation and later calls return the same object.
                val cached: py? = impl.g
                if (cached == null) {
                    // When the context has no element for f2.K, the continuation itself is stored
                    // in g, so later calls return it without repeating the lookup.
                    val dispatcher = impl.context.n(f2.K) as nz?
                    val delegate: py = if (dispatcher != null) {
                        x40(dispatcher, impl)
                    } else {
                        impl
                    }
                    impl.g = delegate
                    return delegate
                }
                return cached
            }
            return continuation
        }

        /**
         * 判断 [offset] 处是否为边界：在行首或行尾时比较 h 与 a 的结果，否则比较与前一位置的 a 结果。
         */
        @JvmStatic
        fun isCursorBoundary(result: sj2, offset: Int): Boolean {
            // The paragraph b maps the offset to its line, whose start and end offsets decide
            // which comparison applies.
            val paragraph: u81 = result.b
            val line: Int = paragraph.d(offset)
            // At a line edge the previous offset may belong to another line, so h and a are
            // compared at the same offset instead. Elsewhere, offset 5 is a boundary only when
            // a(5) differs from a(4).
            if (offset == result.g(line) || offset == paragraph.c(line, false)) {
                return result.h(offset) != result.a(offset)
            }
            return result.a(offset) != result.a(offset - 1)
        }

        /**
         * 判断 Unicode 码点是否为标点符号（包括破折号、连接符、开/闭标点、初始/最终引号及其它标点）。
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // getType takes a full code point, so supplementary characters are classified too;
            // letters, digits, symbols and spaces all give false.
            val type: Int = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * 判断字符是否为空白字符，包括传统的 Character.isWhitespace 以及不间断空格 (U+00A0)。
         */
        @JvmStatic
        fun isSpaceChar(codePoint: Int): Boolean {
            // Character.isWhitespace excludes the non-breaking space, so 160 is added explicitly
            // to count it as space.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        /**
         * 判断字符是否为可断行的空白字符，即其类型不是段落分隔符或行分隔符，且不是换行符 (U+000A)。
         */
        @JvmStatic
        fun isBreakableSpace(codePoint: Int): Boolean {
            // Non-space characters return early, so getType is consulted only for spaces.
            if (!isSpaceChar(codePoint)) {
                return false
            }
            val type: Int = Character.getType(codePoint)
            // For example ' ' (32) and U+00A0 (160) give true, while '\n' (10) gives false
            // although it is whitespace.
            return !(type == 14 || type == 13 || codePoint == 10)
        }

        /**
         * 返回一个持有 [action] 与 eh1.B 的新 qo2 实例。
         */
        @JvmStatic
        fun wrapAction(action: si0): vx0 {
            // The wrapper is created empty and both fields are assigned before it escapes, so
            // callers never see a half-filled instance.
            val defaultValue: eh1 = eh1.B
            val wrapper = qo2()
            wrapper.e = action
            wrapper.f = defaultValue
            return wrapper
        }

        /**
         * 用 [save] 构造的 q21 与 [restore] 组成一个 qx1。
         */
        @JvmStatic
        fun compressedSaver(save: hj0, restore: dj0): qx1 {
            val saver: q21 = q21(save)
            // The byte 1 selects the same qx1 construction that provideSavedState uses for its own
            // save/restore pair.
            return qx1(saver, restore, 1.toByte())
        }

        /**
         * 当 [enabled] 为真时，计算偏移处的光标矩形并映射到 [coordinates]；
         * 若 [selection] 仍为当前选择，则更新其区域。
         */
        @JvmStatic
        fun updateCaret(
            textState: dj2,
            measure: mh2,
            result: sj2,
            coordinates: mw0,
            selection: lj2,
            enabled: Boolean,
            offsetMapping: kd1
        ) {
            // When disabled nothing is computed and the selection area keeps its previous value.
            if (!enabled) {
                return
            }
            val box: br1
            // The offset comes from textState.b through ck2.e and is then mapped with k before it
            // indexes the laid-out text.
            var offset = offsetMapping.k(ck2.e(textState.b))
            // An offset inside the text uses the box of that character.
            if (offset < result.a.a.f.length) {
                box = result.b(offset)
            } else if (offset != 0) {
                offset--
                box = result.b(offset)
            } else {
                // With empty text at offset 0 there is no character box, so a box 1 unit wide is
                // built at the origin, its height taken from the low 32 bits of the rh2.a result.
                val size: Long = rh2.a(measure.b, measure.d, measure.e)
                box = br1(0.0f, 0.0f, 1.0f, (size and 0xFFFFFFFFL).toInt().toFloat())
            }
            val top: Float = box.b
            val left: Float = box.a
            // The top-left corner is packed as float bits (x high, y low), converted by
            // coordinates.Q, then unpacked into x and y.
            val mapped: Long = coordinates.Q((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L))
            val x: Float = java.lang.Float.intBitsToFloat((mapped shr 32).toInt())
            val y: Float = java.lang.Float.intBitsToFloat((mapped and 4294967295L).toInt())
            val origin: Long = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L)
            // Width and height come from the unconverted box, so only the position is transformed,
            // not the size.
            val width: Float = box.c - left
            val height: Float = box.d - top
            val mappedBox: br1 = hf0.b(
                origin,
                (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L)
            )
            // The area is written only if the selection is still the one stored in a.b; updates
            // for a replaced selection are dropped.
            if (selection.a.b.get() == selection) {
                selection.b.h(mappedBox)
            }
        }

        /**
         * 不断推进 [reader]，直到 [index] 位于 v 与 u 之间（或 v 与 [index] 均为 0）；每步若 x(v) 为真则调用 [applier] 的 l。
         */
        @JvmStatic
        fun advanceUntilInRange(reader: x72, applier: nd, index: Int) {
            // The loop stops once index lies strictly between v and u, or both v and index are 0;
            // each pass calls L, checks x(v), then calls i.
            while (!(index > reader.v && index < reader.u || reader.v == 0 && index == 0)) {
                reader.L()
                if (reader.x(reader.v)) {
                    applier.l()
                }
                reader.i()
            }
        }

        /**
         * 将字符串 [string] 使用 [name] 进行加密后保存到 [editor] 的键 [key] 中。
         * 如果加密过程中抛出异常，则记录日志但仍以未加密的原始字符串进行保存。
         */
        @JvmStatic
        fun putEncryptedString(
            editor: SharedPreferences.Editor,
            key: String,
            name: String,
            string: String
        ): SharedPreferences.Editor {
            var value: String = string
            // If encryption throws, value still holds the original string, so the plain text is
            // saved.
            try {
                value = Cipher.encrypt(value, name)
            } catch (throwable: Exception) {
                // Only the exception class name is logged, not its message; the second argument
                // passes true.
                val simpleName: String? = throwable.javaClass.simpleName
                Logger.log("Couldn't encrypt " + name + ", saving it unencrypted for now: " + simpleName, true)
            }
            // Nothing is persisted here; the caller must still call apply or commit on the
            // returned editor.
            return editor.putString(key, value)
        }

        /**
         * 在字体缓冲区 [buffer] 中查找 meta 表及其中的 Emji/emji 数据块，构造 p61 并定位其根表。
         * 表数量超过 100 或找不到数据时调用 eb0.t 并返回 null。
         */
        @JvmStatic
        fun readMetadataTable(buffer: MappedByteBuffer): p61? {
            // A duplicate shares the bytes but has its own position and byte order, so the
            // caller's buffer is left untouched.
            val byteBuffer: ByteBuffer = buffer.duplicate()
            byteBuffer.order(ByteOrder.BIG_ENDIAN)
            // The first 4 bytes of the font header are skipped, then the table count is read as an
            // unsigned 16-bit value.
            byteBuffer.position(byteBuffer.position() + 4)
            val tableCount: Int = (byteBuffer.getShort().toInt() and 65535)
            // More than 100 tables is treated as unreadable input and rejected before any records
            // are scanned.
            if (tableCount > 100) {
                eb0.t("Cannot read metadata.")
                return null
            }
            // Skips the remaining 6 header bytes so the position is at the first 16-byte table
            // record.
            byteBuffer.position(byteBuffer.position() + 6)
            var tableOffset: Long
            var tableIndex: Int = 0
            while (true) {
                if (tableIndex >= tableCount) {
                    tableOffset = -1
                    break
                }
                // Each record is read as tag, skipped 4 bytes, unsigned 32-bit offset, skipped 4
                // bytes, so the position always lands on the next record.
                val tag: Int = byteBuffer.int
                byteBuffer.position(byteBuffer.position() + 4)
                tableOffset = byteBuffer.int.toLong() and 4294967295L
                byteBuffer.position(byteBuffer.position() + 4)
                // 'meta'
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }
            // Running through every record without a match leaves tableOffset at -1.
            if (tableOffset == -1L) {
                eb0.t("Cannot read metadata.")
                return null
            }
            // This moves to the absolute tableOffset, since position + (offset - position) equals
            // offset.
            byteBuffer.position(byteBuffer.position() + (tableOffset - byteBuffer.position()).toInt())
            // Skips 12 bytes of the meta header and reads the unsigned count of data entries that
            // follows.
            byteBuffer.position(byteBuffer.position() + 12)
            val groupCount: Long = (byteBuffer.int.toLong() and 4294967295L)
            for (groupIndex in 0L until groupCount) {
                val tag: Int = byteBuffer.int
                // Entry offsets are relative to the meta table, which is why tableOffset is added
                // before seeking.
                val groupOffset: Long = byteBuffer.int.toLong() and 4294967295L
                byteBuffer.int
                // 'Emji' 或 'emji'
                if (1164798569 == tag || 1701669481 == tag) {
                    byteBuffer.position((groupOffset + tableOffset).toInt())
                    val metadata: p61 = p61()
                    // The data block is read little-endian from here on; the byte order change
                    // stays on the buffer stored in metadata.h.
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The root position is the block start plus the first int. With the block at
                    // 1000, a first int of 12 gives e = 1012; an int of 8 stored at 1012 gives f =
                    // 1004, and g is the 16-bit value at 1004.
                    val rootOffset: Int = byteBuffer.getInt(byteBuffer.position())
                    val position: Int = (byteBuffer.position() + rootOffset)
                    metadata.h = byteBuffer
                    metadata.e = position
                    val vtableStart: Int = (position - byteBuffer.getInt(position))
                    metadata.f = vtableStart
                    metadata.g = byteBuffer.getShort(vtableStart).toInt()
                    return metadata
                }
            }
            // Reached when the meta table has no entry with either tag.
            eb0.t("Cannot read metadata.")
            return null
        }

        /**
         * 从数组 [array] 中移除索引 [index] 及其后一个元素，返回新的数组（长度减2）。
         */
        @JvmStatic
        fun removeTwoAt(index: Int, array: Array<Any?>): Array<Any?> {
            // The range index..index+1 must lie inside the array; [a, b, c, d] with index 1 gives
            // [a, d]. Arrays shorter than 2 fail when the result is allocated.
            val result = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /**
         * 从数组 [array] 中移除索引 [index] 处的元素，返回新的数组（长度减1）。
         */
        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            // For example [a, b, c] with index 0 gives [b, c]; an index outside the array makes
            // copyInto throw.
            val result = arrayOfNulls<Any>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        /**
         * 从 [Context] 获取名称为 "secrets" 的私有 [SharedPreferences]。
         */
        @JvmStatic
        fun getSecretsPreferences(context: Context): SharedPreferences {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            return context.getSharedPreferences("secrets", 0)
        }

        /**
         * 用 [initialValue] 创建 qa2 状态，按 [started] 的启动方式在 [scope] 中启动 e70 收集 [flow]，返回包装该状态的 op1。
         */
        @JvmStatic
        fun stateInScope(flow: p1, scope: oy, started: ma2, initialValue: Float?): op1 {
            // The qx1 is built only so its g and f fields can be read back as the launch context
            // and the upstream df0.
            val config = qx1(flow, ja0.e, 3.toByte())
            val state: qa2 = q00.e(initialValue)
            val context = config.g as lz
            val upstream = config.f as df0
            dx.J(
                scope,
                context,
                if (started == g62.a) xz.DEFAULT else xz.UNDISPATCHED,
                e70(started, upstream, state, initialValue, null)
            )
            // The returned op1 wraps the same qa2 passed into e70, so it holds initialValue until
            // e70 changes it.
            return op1(state)
        }

        /**
         * 将 [PointF] 的 x 和 y 分别转换成浮点数位的 Long，再组合成一个 64 位整数返回。
         */
        @JvmStatic
        fun packPointF(point: PointF): Long {
            // The mask keeps the sign bit of y from spreading into the x half. For x = 1.0f
            // (0x3F800000) and y = -1.0f (0xBF800000) the result is 0x3F800000BF800000.
            return (java.lang.Float.floatToRawIntBits(point.x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(point.y).toLong() and 4294967295L)
        }

        /**
         * 以 [receiver] 和包装后的 [completion] 直接调用 [block]，上下文为 ja0.e 时使用 eu0，否则使用 fu0。
         */
        @JvmStatic
        fun startUnintercepted(block: hj0, receiver: Any?, completion: py): Any? {
            val context: lz = completion.context
            // The context is compared by identity with ja0.e; any other context, even an equal
            // one, gets fu0.
            val wrapper: ng = if (context === ja0.e) eu0(completion) else fu0(completion, context)
            return block.e(receiver, wrapper)
        }

        /**
         * 校验给定对象 [obj] 非 null，否则抛出带有给定 message 的 NullPointerException。
         */
        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * 计算字节数组 [bytes] 从首字节最低位开始连续的零位数。
         */
        @JvmStatic
        fun countLeadingZeroBits(bytes: ByteArray): Int {
            // Bits are counted from bit 0 of the first byte upward, stopping at the first set bit.
            // [0x00, 0x04] gives 8 + 2 = 10; an all-zero array gives 8 per byte and an empty array
            // gives 0.
            var count = 0
            for (b: Byte in bytes) {
                val value: Int = b.toInt() and 255
                if (value == 0) {
                    count += 8
                } else {
                    for (bit in 0..7) {
                        if ((value and (1 shl bit)) != 0) {
                            return count
                        }
                        count++
                    }
                    continue
                }
            }
            return count
        }

        /**
         * 创建携带 [node] 与 [error] 的 db0。
         */
        @JvmStatic
        fun createFailure(node: np0, error: Throwable): db0 {
            // The first db0 argument is always null here; only node and error are supplied.
            return db0(null, node, error)
        }

        /**
         * 将 32 位 [value] 左移 32 位并返回 64 位长整数。
         */
        @JvmStatic
        fun packIntToLongHigh(value: Int): Long {
            // The low 32 bits are zero and a negative value keeps its sign in the high half, so -1
            // becomes 0xFFFFFFFF00000000.
            return value.toLong() shl 32
        }

        /**
         * 在 gx1.a 提供的 ex1 基础上记住可保存的 cx1 与 d01，并通过 gx1.a 向 [content] 提供 d01。
         */
        @JvmStatic
        fun provideSavedState(content: wt, composer: ak0, changed: Int) {
            // Opens the restart group for this call; the matching close comes through composer.t()
            // below.
            composer.Z(-709502251)
            // Bit 0 and the low two bits of changed decide through P whether the body runs or is
            // skipped with S.
            if (composer.P(changed and 1, (changed and 3) != 2)) {
                val local: u80 = gx1.a
                val registry = composer.j(local) as ex1
                composer.Y(1967007413)
                // With no keys, the cx1 holder is remembered once and never recreated because of
                // keys.
                val keys = arrayOfNulls<Any>(0)
                var initializer: Any? = composer.M()
                val empty: tl = wu.a
                if (initializer === empty) {
                    initializer = ep1(5.toByte())
                    composer.i0(initializer)
                }
                // The holder is restored through cx1.i with ep1 as its initializer, which is
                // stored only the first time.
                val holder = uf0.r0(keys, cx1.i, initializer as si0, composer, 384) as cx1
                // g is reassigned on every run, so the holder always sees the registry currently
                // provided through the local.
                holder.g = composer.j(local) as ex1
                // Closes the group opened with Y(1967007413) before the d01 state is built.
                composer.p(false)
                // The registry is the only key, so a different registry leads to a fresh d01
                // instead of the remembered one.
                val saveKeys = arrayOf<Any?>(registry)
                val save = pu(15.toByte())
                val restore = f(registry, holder, 20.toByte())
                val saver = qx1(save, restore, 1.toByte())
                // The factory is rebuilt when the registry or the holder changes, so it never
                // captures stale instances.
                val inputsChanged: Boolean = composer.h(registry) or composer.h(holder)
                var factory: Any? = composer.M()
                if (inputsChanged || factory === empty) {
                    factory = v30(registry, holder, 11.toByte())
                    composer.i0(factory)
                }
                val state = uf0.r0(saveKeys, saver, factory as si0, composer, 0) as d01
                // local.a(state) provides the d01 to content, which is wrapped with h6.B together
                // with the same state.
                e2.e(local.a(state), h6.B(-412824043, j6(content, state, 17.toByte()), composer), composer, 56)
            } else {
                // When skipped, the remembered slots are kept as they are.
                composer.S()
            }
            val scope: pq1? = composer.t()
            if (scope != null) {
                // The restart block repeats this call with the same content and changed flags.
                scope.d = p3(content, changed, 3.toByte())
            }
        }

        /**
         * 以 bn2、or 与 pr 中的颜色构造 tr，并通过 n51.b 应用到 AppThemeContent 的内容上。
         */
        @JvmStatic
        fun appTheme(changed: Int, composer: ak0) {
            // Opens the restart group for the theme call.
            composer.Z(-1559458658)
            if (composer.P(changed and 1, (changed and 3) != 2)) {
                // The tr is built from constants on every run, and the content is the
                // AppThemeContent lambda wrapped with h6.B.
                n51.b(
                    tr(
                        bn2.s, or.c, pr.s, pr.g, pr.c, bn2.u, pr.j, pr.w, pr.k, pr.E, pr.n, pr.F, pr.o,
                        bn2.a, bn2.j, bn2.c, bn2.j, bn2.d, bn2.n, bn2.s, pr.d, pr.b, bn2.w, pr.e, pr.a, pr.f,
                        bn2.f, pr.r, pr.v, pr.z, pr.D, bn2.d, bn2.c, pr.A, pr.B, pr.C, pr.t, pr.u, pr.h, pr.i,
                        pr.x, pr.y, pr.l, pr.m, pr.G, pr.H, pr.p, pr.q
                    ),
                    null,
                    null,
                    h6.B(-803533750, AppThemeContent(0.toByte()), composer),
                    composer,
                    3072
                )
            } else {
                composer.S()
            }
            val scope: pq1? = composer.t()
            if (scope != null) {
                // On restart the same changed value is passed back in.
                scope.d = AppThemeRestart(changed, 27.toByte())
            }
        }

        /**
         * 显示带盾牌图标的对话框；级别初始值为 [targetLevel]，未给出时为 [currentLevel] + 1，限制在 24 到 40 之间。
         */
        @JvmStatic
        fun securityLevelDialog(
            currentLevel: Int,
            targetLevel: Int?,
            label: String,
            onConfirm: si0,
            onDismiss: si0,
            composer: ak0,
            changed: Int,
            defaults: Int
        ) {
            composer.Z(492624315)
            // Each parameter owns a 3-bit slot in dirty: 4 (or 32, 256, 2048, 16384) marks a
            // changed value and 2 (or 16, 128, 1024, 8192) an unchanged one; defaulted parameters
            // get 0x30 or 0xc00 instead.
            var dirty: Int = if ((changed and 6) == 0) {
                changed or (if (composer.d(currentLevel)) 4 else 2)
            } else {
                changed
            }
            val targetDefault: Int = defaults and 2
            var target: Int? = targetLevel
            dirty = if (targetDefault != 0) {
                dirty or 0x30
            } else {
                dirty or (if (composer.f(targetLevel)) 32 else 16)
            }
            dirty = dirty or (if (composer.f(label)) 256 else 128)
            val confirmDefault: Int = defaults and 8
            var confirm: si0 = onConfirm
            dirty = if (confirmDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.h(onConfirm)) 2048 else 1024)
            }
            dirty = dirty or (if (composer.h(onDismiss)) 16384 else 8192)
            // Mask 0x2493 takes bit 0 plus the low bit of each slot. With changed = 0 and no
            // argument changed, dirty = 2 | 16 | 128 | 1024 | 8192 = 9362, so the second argument
            // to P is false.
            if (composer.P(dirty and 1, (dirty and 0x2493) != 9362)) {
                // A defaulted target becomes null, which makes the title and text below use their
                // non-raise variants.
                if (targetDefault != 0) {
                    target = null
                }
                val empty: tl = wu.a
                // A defaulted confirm action is remembered once and reused on every run.
                if (confirmDefault != 0) {
                    var remembered: Any? = composer.M()
                    if (remembered === empty) {
                        remembered = SecurityLevelDefaultConfirm(29.toByte())
                        composer.i0(remembered)
                    }
                    confirm = remembered as si0
                }
                val context = composer.j(i6.b) as Context
                val resources = composer.j(i6.c) as Resources
                // Observed progress is read through the flow overload of collectState and stays
                // current while composed.
                val observedState: na2 = collectState(SecurityLevelProgressFlow.b, composer)
                var levelHolder: Any? = composer.M()
                // The initial level is fixed on first composition only. Without a target,
                // currentLevel 30 gives 31, 10 gives 24 and 45 gives 40; a given target is used
                // unchanged.
                if (levelHolder === empty) {
                    val initial: Int
                    if (target != null) {
                        initial = target
                    } else {
                        val max = Math.max(currentLevel + 1, 24)
                        initial = if (max <= 40) max else 40
                    }
                    val created = AimedLevelState(initial)
                    composer.i0(created)
                    levelHolder = created
                }
                val level = levelHolder as AimedLevelState
                var stateHolder: Any? = composer.M()
                if (stateHolder === empty) {
                    // The result state starts as null and is handed to the start effect and the
                    // dialog body.
                    stateHolder = qf0.F(null)
                    composer.i0(stateHolder)
                }
                val resultState = stateHolder as da1
                var effect: Any? = composer.M()
                if (effect === empty) {
                    // Launched with the constant key unit, so the start effect runs once per entry
                    // into composition.
                    effect = SecurityLevelStartEffect(resultState, null, 21.toByte())
                    composer.i0(effect)
                }
                val effectBlock = effect as hj0
                val unit: mo2 = mo2.a
                au0.l(effectBlock, composer, unit)
                var disposable: Any? = composer.M()
                if (disposable === empty) {
                    disposable = SecurityLevelStopEffect(21.toByte())
                    composer.i0(disposable)
                }
                // Registered with the constant key unit, so this effect is created once and
                // disposed only when the dialog leaves the composition.
                au0.f(unit, disposable as dj0, composer)
                val value: SecurityLevelProgress? = observedState.value as SecurityLevelProgress?
                val active: Boolean = value != null && value.c
                if (active) {
                    // The two branches use different group keys, so the view effect is added or
                    // removed as active flips without upsetting the other slots.
                    composer.Y(-131572489)
                    val view = composer.j(i6.f) as View
                    val viewChanged: Boolean = composer.h(view)
                    var viewEffect: Any? = composer.M()
                    if (viewChanged || viewEffect === empty) {
                        viewEffect = KeepScreenOnEffect(view, 0.toByte())
                        composer.i0(viewEffect)
                    }
                    // The effect is keyed on the current view and is rebuilt when that view
                    // changes.
                    au0.f(view, viewEffect as dj0, composer)
                    composer.p(false)
                } else {
                    composer.Y(-131403353)
                    composer.p(false)
                }
                // True only when the onDismiss slot reported a changed value (16384), so the
                // wrapper is rebuilt for a new callback.
                val dismissChanged: Boolean = (dirty and 0xe000) == 16384
                var dismissHolder: Any? = composer.M()
                if (dismissChanged || dismissHolder === empty) {
                    dismissHolder = SecurityLevelDismiss(onDismiss, 11.toByte())
                    composer.i0(dismissHolder)
                }
                val dismiss = dismissHolder as si0
                // The request handler captures active and the dismiss wrapper, so it is rebuilt
                // whenever either changes.
                val requestChanged: Boolean = composer.g(active) or composer.f(dismiss)
                var requestHolder: Any? = composer.M()
                if (requestChanged || requestHolder === empty) {
                    requestHolder = SecurityLevelDismissRequest(active, dismiss, 1.toByte())
                    composer.i0(requestHolder)
                }
                val onDismissRequest = requestHolder as si0
                val title: String
                // With a target the title is formatted with that target level; otherwise a fixed
                // string is used.
                if (target != null) {
                    composer.Y(965599502)
                    title = oh0.K(R.string.raise_security_level, arrayOf<Any?>(target), composer)
                    composer.p(false)
                } else {
                    title = rd0.i(composer, 965601317, R.string.security_level, composer, false)
                }
                val icon: vp0 = shieldIcon()
                val text: String
                // Both text variants format currentLevel; only the string resource depends on
                // whether a target exists.
                if (target != null) {
                    composer.Y(965605170)
                    text = oh0.K(R.string.security_level_current, arrayOf<Any?>(currentLevel), composer)
                } else {
                    composer.Y(965607112)
                    text = oh0.K(R.string.security_level_needed, arrayOf<Any?>(currentLevel), composer)
                }
                // Closes whichever group was opened at 582 or 585.
                composer.p(false)
                // The button and body lambdas capture the resolved target and confirm, the level
                // holder and the observed progress.
                nf0.m(
                    onDismissRequest,
                    title,
                    icon,
                    text,
                    0L,
                    h6.B(2012423004, SecurityLevelDialogButtons(active, value, dismiss, currentLevel, confirm, context, label, target, level), composer),
                    h6.B(-568678395, SecurityLevelDialogBody(value, target, active, currentLevel, level, resultState, resources), composer),
                    composer,
                    1769472,
                    16
                )
            } else {
                composer.S()
            }
            val scope: pq1? = composer.t()
            if (scope != null) {
                // The restart passes the resolved target and confirm with the original changed and
                // defaults.
                scope.d = SecurityLevelDialogRestart(currentLevel, target, label, confirm, onDismiss, changed, defaults)
            }
        }

        /**
         * 若当前事件中有任一 om1 的 d 为真，则不断以 [pass] 等待下一事件，直到没有为止。
         */
        @JvmStatic
        suspend fun waitForRelease(scope: cf2, pass: im1) {
            // Starts from the change list of the event already in the scope rather than waiting
            // first, so an empty list or all-false d returns immediately.
            var changes: List<*> = scope.i.w.a
            while (true) {
                var pressed = false
                for (index in 0 until changes.size) {
                    // Scanning stops at the first change with d set; one such entry is enough to
                    // keep waiting.
                    if ((changes[index] as om1).d) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
                // Suspends until the next event for the given pass and repeats the check on its
                // changes.
                changes = (scope.a(pass) as hm1).a
            }
        }

        /**
         * 以当前协程上下文和 [block] 构造 li0，并交给 [scope] 执行。
         */
        @JvmStatic
        suspend fun runInScope(scope: sm1, block: hj0) {
            // The caller's coroutine context is captured so li0 runs with the same context.
            val context = coroutineContext
            // The cast to df2 throws ClassCastException if the scope has another implementation.
            val task = li0(context, block, null, 0.toByte())
            (scope as df2).Q0(task)
        }

        /**
         * 记住一个以 [flow] 当前值为初始值的 da1，并通过 au0.m 持续更新它。
         */
        @JvmStatic
        fun collectState(flow: oa2, composer: ak0): da1 {
            // The flow value is read on every run but only seeds the holder the first time.
            val initial: Any? = flow.value
            val context: ja0 = ja0.e
            // ja0.e is a constant, so in practice only a different flow rebuilds the producer
            // block.
            val inputsChanged: Boolean = composer.h(context) or composer.h(flow)
            var producer: Any? = composer.M()
            val empty: tl = wu.a
            if (inputsChanged || producer === empty) {
                producer = b8(flow, null, 3.toByte())
                composer.i0(producer)
            }
            val block = producer as hj0
            var holder: Any? = composer.M()
            // The holder is created once; switching to another flow keeps the old value until the
            // new effect updates it.
            if (holder === empty) {
                holder = qf0.F(initial)
                composer.i0(holder)
            }
            val state = holder as da1
            val blockChanged: Boolean = composer.h(block)
            var effect: Any? = composer.M()
            // The effect is rebuilt whenever a new producer block was stored.
            if (blockChanged || effect === empty) {
                effect = i(block, state, null, 18.toByte())
                composer.i0(effect)
            }
            // au0.m is keyed on the flow and context and runs the effect that writes into state.
            au0.m(flow, context, effect as hj0, composer)
            return state
        }

        /**
         * collectAsState for the app's own flows (MutableState2 / EventBus): a remembered da1 seeded with the
         * flow's value, kept current by a listener (posted to the main thread) while the call is composed.
         */
        @JvmStatic
        fun collectState(flow: EventBus, composer: ak0): da1 {
            // Seeds the holder with the current value on first composition only.
            var holder: Any? = composer.M()
            if (holder === wu.a) {
                holder = qf0.F(flow.value)
                composer.i0(holder)
            }
            val state = holder as da1
            // Keyed on the flow instance, so a new flow removes the old listener and registers a
            // new one.
            au0.f(flow, object : dj0 {
                override fun f(arg: Any?): Any? {
                    val main = android.os.Handler(android.os.Looper.getMainLooper())
                    val listener = object : ChangeListener {
                        override fun invoke(arg: Any?): Any? {
                            // Changes may be reported on any thread; posting to the main looper
                            // means state is only set there, and it always reads the latest value
                            // rather than the argument.
                            main.post { state.setValue(flow.value) }
                            return mo2.a
                        }
                    }
                    flow.listeners.add(listener)
                    // Setting the value right after registration covers changes made between
                    // seeding and subscription.
                    state.setValue(flow.value)
                    return object : DisposableEffectResult {
                        override fun dispose() {
                            // Removing the listener stops new posts, but runnables already queued
                            // on the handler can still run.
                            flow.listeners.remove(listener)
                        }
                    }
                }
            }, composer)
            return state
        }

        /** Compose's awaitEachGesture as the stand-in needs it: runs [block] once in [scope]. */
        @JvmStatic
        fun forEachGesture(scope: Any?, block: Any?, continuation: Any?): Any? {
            // The block runs once, with no repetition per gesture.
            return runSuspend(scope, block, continuation)
        }

        /** A pointer-input suspend block run in [scope]: a Function2 block gets (scope, continuation). */
        @JvmStatic
        fun runSuspend(scope: Any?, block: Any?, continuation: Any?): Any? {
            // Only hj0 blocks are invoked with (scope, continuation); anything else is ignored and
            // mo2.a is returned without running it.
            if (block is hj0) {
                return block.e(scope, continuation)
            }
            return mo2.a
        }

        /** Makes sure the secret preferences exist before settings that go with them are written. */
        @JvmStatic
        fun ensureInitialized(context: Context) {
            // The returned preferences are discarded; only the getSharedPreferences call matters.
            getSecretsPreferences(context)
        }

        /**
         * 为 [block] 创建未拦截的续体：[block] 为 ng 时由其自身创建，否则按 [completion] 的上下文选用 cu0 或 du0。
         */
        @JvmStatic
        fun createUnintercepted(receiver: py, completion: py, block: hj0): py {
            // An ng block builds its own continuation; note the argument order o(completion,
            // receiver).
            if (block is ng) {
                return block.o(completion, receiver)
            }
            val context: lz = completion.context
            // Identity comparison with ja0.e picks cu0; any other context picks du0, which also
            // keeps the context.
            if (context === ja0.e) {
                return cu0(completion, receiver, block)
            }
            return du0(completion, context, block, receiver)
        }

        /**
         * 返回 k() * p() 与 o51.H(l() * p()) 之和。
         */
        @JvmStatic
        fun computeByteSize(xh: xh1): Long {
            // k() is widened to Long before multiplying by p(), so this product is done in 64-bit
            // arithmetic.
            val size: Long = xh.k().toLong() * xh.p()
            return size + o51.H(xh.l() * xh.p())
        }

        /**
         * 获取资源 [id] 的数量字符串，数量至少为 1，并同时作为格式参数。
         */
        @JvmStatic
        fun getQuantityStringClamped(resources: Resources, id: Int, quantity: Int): String {
            // Zero or negative quantities are raised to 1 for both plural selection and the format
            // argument, so quantity 0 is shown as 1.
            return resources.getQuantityString(id, Math.max(quantity, 1), Math.max(quantity, 1))
        }

        /**
         * 当 [flags] 含位 2 时，再加上位 0x40。
         */
        @JvmStatic
        fun withFlagBit(flags: Int): Int {
            // For example 3 becomes 0x43 (67), while 1 is returned unchanged.
            return if ((flags and 2) != 0) flags or 0x40 else flags
        }

        /**
         * 在 secp256r1 曲线上生成密钥对并构造 ClientIdentity；[level] 大于 0 时交给 ClientIdentity.withLevel 处理。
         * 公钥不一致时调用 eb0.m 并返回 null。
         */
        @JvmStatic
        fun generateIdentity(level: Int): ClientIdentity? {
            // KeyPairGenerator "EC" with ECGenParameterSpec("secp256r1") gives a 256-bit NIST
            // P-256 key pair.
            val generator: KeyPairGenerator = KeyPairGenerator.getInstance("EC")
            generator.initialize(ECGenParameterSpec("secp256r1"))
            val keyPair: KeyPair = generator.generateKeyPair()
            val privateKey: ECPrivateKey = keyPair.getPrivate() as ECPrivateKey
            // s is the private scalar; the identity is built from it alone with level 0.
            val secret: BigInteger = privateKey.s
            val identity: ClientIdentity = ClientIdentity(secret, 0L)
            val publicKey: ECPublicKey = keyPair.getPublic() as ECPublicKey
            val point: ECPoint = publicKey.w
            // The identity's publicPoint must equal the generator's public point W; a mismatch
            // means the identity did not reproduce the generated key.
            if (identity.publicPoint == point) {
                if (level > 0) {
                    return ClientIdentity.withLevel(identity, level, null, 0, 14)
                }
                return identity
            }
            eb0.m("Public key mismatch")
            return null
        }

        /**
         * 向上遍历视图及其父视图，返回第一个以 2131034217 为键的 g11 标签。
         */
        @JvmStatic
        fun findViewOwner(view: View): g11? {
            var current: View? = view
            while (current != null) {
                // The tag key is the resource id R.id.view_tree_lifecycle_owner, and the nearest
                // view carrying a g11 wins.
                val tag: Any? = current.getTag(R.id.view_tree_lifecycle_owner)
                val owner: g11? = if (tag is g11) tag else null
                if (owner != null) {
                    return owner
                }
                val parent: ViewParent? = nf0.J(current)
                // A parent that is not a View, such as the root ViewParent, ends the walk with
                // null.
                current = if (parent is View) parent else null
            }
            return null
        }

        /**
         * 返回坐标 [l] 所在的行号，[tq] 提供容差；超出布局范围时返回 -1。
         */
        @JvmStatic
        fun findLineIndex(u: u81, l: Long, tq: tq2?): Int {
            // Without tq the tolerance is 0, so the point must lie strictly inside the line
            // bounds.
            val tolerance: Float = if (tq != null) tq.f() else 0.0f
            val y: Float = java.lang.Float.intBitsToFloat((4294967295L and l).toInt())
            // The line is looked up from the float in the low 32 bits of l, the same half used as
            // y.
            val line: Int = u.e(java.lang.Float.intBitsToFloat((0xFFFFFFFFL and l).toInt()))
            // The line is accepted when y lies within [f(line) - tol, b(line) + tol] and x (high
            // bits) within [-tol, d + tol]. With f = 10, b = 30 and tol 4, y = 8 passes and y = 5
            // gives -1; x = -3 passes, x = -5 fails.
            if (!(java.lang.Float.intBitsToFloat(
                    (4294967295L and l).toInt()
                ) < u.f(line) - tolerance) && !(y > u.b(line) + tolerance || java.lang.Float.intBitsToFloat(
                    (l shr 32).toInt()
                ) < -tolerance || java.lang.Float.intBitsToFloat((l shr 32).toInt()) > u.d + tolerance)
            ) {
                return line
            }
            return -1
        }

        /**
         * Cache for musicNoteIcon(); null until the first call builds the icon.
         */
        @JvmField
        var musicNoteIcon: vp0? = null

        /**
         * 返回缓存的 Filled.MusicNote 图标，首次调用时构建。
         */
        @JvmStatic
        fun musicNoteIcon(): vp0 {
            // Once built, the same vp0 instance is returned to every caller.
            val cached: vp0? = musicNoteIcon
            if (cached != null) {
                return cached
            }
            // The builder gets the icon name, a 24 by 24 size and viewport and the remaining fixed
            // arguments.
            val up = up0(
                "Filled.MusicNote",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
            )
            // The path is filled with or.b, and the hl calls run in order to produce the path data
            // handed to up0.a.
            val j = j92(or.b)
            val hl1 = hl(2.toByte())
            hl1.l(12.0f, 3.0f)
            hl1.q(10.55f)
            hl1.g(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f)
            hl1.g(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            hl1.n(1.79f, 4.0f, 4.0f, 4.0f)
            hl1.n(4.0f, -1.79f, 4.0f, -4.0f)
            hl1.p(7.0f)
            hl1.i(4.0f)
            hl1.p(3.0f)
            hl1.i(-6.0f)
            hl1.e()
            up0.a(up, hl1.b, j)
            val icon: vp0 = up.b()
            musicNoteIcon = icon
            return icon
        }

        /**
         * 将坐标 [l] 映射到布局中，返回该位置所在行垂直中点处的字符偏移量。
         * 如果找不到匹配的行则返回 -1。
         */
        @JvmStatic
        fun getOffsetForPosition(
            o: o01,
            l: Long,
            tq: tq2?
        ): Int {
            // A missing layout or missing coordinates gives -1, the same value as a point outside
            // every line.
            val layout: tj2? = o.d()
            if (layout != null) {
                val paragraph: u81 = layout.a.b
                val coordinates: mw0? = o.c()
                if (coordinates != null) {
                    // The point is converted with coordinates.v before hit testing, so l must be
                    // in the caller's coordinate space.
                    val local: Long = coordinates.v(l)
                    val line: Int = findLineIndex(paragraph, local, tq)
                    if (line != -1) {
                        // The y is replaced by the line's vertical middle before asking for an
                        // offset; with f = 10 and b = 30 that is 20, so points within the
                        // tolerance band still resolve on that line.
                        return paragraph.g(
                            hd1.a(
                                local,
                                (paragraph.f(line) + paragraph.b(line)) / 2.0f,
                                1
                            )
                        )
                    }
                }
            }
            return -1
        }

        /**
         * 把矩形 [br] 平移到布局坐标后交给 u81.h 求范围；缺少布局或坐标时返回 ck2.b。
         */
        @JvmStatic
        fun getCaretOffset(
            o: o01,
            br: br1,
            granularity: Int
        ): Long {
            // The same ordering eh1.z is passed to every range query.
            val order: t41 = eh1.z
            val layout: tj2? = o.d()
            val paragraph: u81? = if (layout != null) layout.a.b else null
            val coordinates: mw0? = o.c()
            if (paragraph == null || coordinates == null) {
                // ck2.b is the value that getSelectionRangePacked tests with ck2.c and passes on
                // unchanged.
                return ck2.b
            }
            // v(0L) converts the origin (0, 0), and br.i applies that translation to the
            // rectangle.
            val offset: Long = coordinates.v(0L)
            return paragraph.h(br.i(offset), granularity, order)
        }

        /**
         * 以 [br] 所得范围的起点和 [br2] 所得范围的终点组成选择范围。
         * 如果任一范围无法计算则返回 ck2.b。
         */
        @JvmStatic
        fun getSelectionRangePacked(
            o: o01,
            br: br1,
            br2: br1,
            granularity: Int
        ): Long {
            val startRange: Long = getCaretOffset(o, br, granularity)
            // A failed start range returns before the second lookup.
            if (ck2.c(startRange)) {
                return ck2.b
            }
            val endRange: Long = getCaretOffset(o, br2, granularity)
            if (ck2.c(endRange)) {
                return ck2.b
            }
            // Combines the high 32 bits of startRange with the low 32 bits of endRange; ranges (3,
            // 7) and (10, 15) give (3, 15).
            return oh0.e(
                (startRange shr 32).toInt(),
                (4294967295L and endRange).toInt()
            )
        }

        /**
         * 若旧偏好设置 [legacy] 中有键 [key]，将其迁移到 [preferences]（已有时不覆盖）并从旧处删除；
         * 返回解密后的字符串，尚未加密的非空值会被重新加密保存。
         */
        @JvmStatic
        fun migrateAndReadString(
            preferences: SharedPreferences,
            key: String,
            name: String,
            legacy: SharedPreferences?
        ): String? {
            // Without legacy preferences the migration step is skipped and only preferences is
            // read.
            if (legacy != null) {
                if (legacy.contains(key)) {
                    // A value already present in preferences wins; the legacy copy is still
                    // removed.
                    if (!preferences.contains(key)) {
                        // commit writes synchronously, so the migrated value can be read back
                        // below.
                        preferences.edit().putString(
                            key,
                            legacy.getString(
                                key,
                                null as String?
                            )
                        ).commit()
                    }
                    // The legacy removal uses apply and completes in the background.
                    legacy.edit().remove(key).apply()
                }
            }
            // A missing key returns null before any decryption.
            val stored: String = preferences.getString(key, null as String?)
                ?: return null
            // Decryption runs on the stored value whether or not it carries the enc1: prefix.
            val decrypted: String = Cipher.decrypt(stored, name)
            val encrypted = stored.startsWith("enc1:")
            // Non-empty values without the prefix are written back through putEncryptedString
            // using the decrypted text; empty strings are left as they are.
            if (!encrypted) {
                val isEmpty: Boolean = stored.isEmpty()
                if (!isEmpty) {
                    val editor = preferences.edit()
                    putEncryptedString(editor, key, name, decrypted).apply()
                }
            }
            return decrypted
        }

        /**
         * 返回缓存的 Rounded.Shield 图标，首次调用时构建。
         */
        @JvmStatic
        fun shieldIcon(): vp0 {
            // Reads the shieldIcon field below, which shares the name of this function.
            val cached: vp0? = shieldIcon
            if (cached != null) {
                return cached
            }
            val up = up0(
                "Rounded.Shield",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
            )
            // Same construction as musicNoteIcon: fill or.b, hl path calls in order, result cached
            // in the field.
            val j = j92(or.b)
            val hl1 = hl(2.toByte())
            hl1.l(11.3f, 2.26f)
            hl1.k(-6.0f, 2.25f)
            hl1.f(4.52f, 4.81f, 4.0f, 5.55f, 4.0f, 6.39f)
            hl1.q(4.7f)
            hl1.g(0.0f, 4.83f, 3.13f, 9.37f, 7.43f, 10.75f)
            hl1.g(0.37f, 0.12f, 0.77f, 0.12f, 1.14f, 0.0f)
            hl1.g(4.3f, -1.38f, 7.43f, -5.91f, 7.43f, -10.75f)
            hl1.q(-4.7f)
            hl1.g(0.0f, -0.83f, -0.52f, -1.58f, -1.3f, -1.87f)
            hl1.k(-6.0f, -2.25f)
            hl1.f(12.25f, 2.09f, 11.75f, 2.09f, 11.3f, 2.26f)
            hl1.e()
            up0.a(up, hl1.b, j)
            val icon: vp0 = up.b()
            shieldIcon = icon
            return icon
        }

        /**
         * 从字符串 [s] 解析 TeamSpeak 身份（"数字V" 加 Base64，也可位于 identity= 行中），
         * 用 CryptoUtil 还原数据后解出私钥，生成 [ClientIdentity]。
         * 如果解析失败则调用 eb0.h 并返回 null。
         */
        @JvmStatic
        fun parseIdentity(s: String): ClientIdentity? {
            // Matches digits, a V, then Base64 characters to the end of the whole string.
            val pattern = Regex("^(\\d+)V([\\w/+=]+)$")
            val text: String = s.trim().removePrefix("\ufeff").trim()

            // An identity= line anywhere in the text takes precedence, case-insensitive and
            // multiline, with optional quotes; identity="7Vxyz=" yields 7Vxyz=.
            val lineMatch: MatchResult? = Regex("(?im)^\\s*identity\\s*=\\s*\"?(\\d+V[\\w/+=]+)\"?\\s*$").find(text)
            val value: String
            if (lineMatch != null) {
                value = lineMatch.groupValues[1]
            } else {
                // Quotes are stripped only when the text both starts and ends with one.
                value = (if (text.length >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
                    text.substring(1, text.length - 1)
                } else {
                    text
                }).trim()
            }
            val match: MatchResult? = pattern.matchEntire(value)
            if (match != null) {
                // parseLong throws NumberFormatException for digit runs beyond the Long range.
                val level: Long = java.lang.Long.parseLong(match.groupValues[1])
                // The Base64 decoder throws IllegalArgumentException on malformed input.
                val decode: ByteArray = Base64.getDecoder().decode(match.groupValues[2])
                if (decode.size >= 20) {
                    var length = decode.size
                    val size: Int = decode.size
                    // length ends at the first zero byte from index 20 on, or at the array end if
                    // there is none.
                    for (index in 20 until size) {
                        if (decode[index].toInt() == 0) {
                            length = index
                            break
                        }
                    }
                    // The first 20 bytes are XORed with the 20-byte SHA-1 of bytes 20 until
                    // length. This must run before the identityKey pass, which changes those
                    // bytes.
                    CryptoUtil.xorInto(decode, CryptoUtil.sha1(decode.copyOfRange(20, length)), 0, 20)
                    CryptoUtil.xorInto(decode, ClientIdentity.identityKey, 0, Math.min(100, decode.size))
                    // Trailing NUL characters are trimmed so the second Base64 decode sees only
                    // the encoded text.
                    val encoded: String = String(decode, Charsets.UTF_8).trimEnd('\u0000')
                    val keyData: ByteArray = Base64.getDecoder().decode(encoded)
                    val list: List<*> = ByteListDecoder.decode(keyData)
                    if (list.size >= 3) {
                        val bigInteger: BigInteger?
                        val keyType: Int = list[0] as Int
                        // The first element gives the key type: 0 has no key, 128 takes element 4
                        // only if it is a BigInteger, 192 takes element 2.
                        when (keyType) {
                            0 -> bigInteger = null
                            128 -> {
                                val candidate: Any? = list.getOrNull(4)
                                bigInteger = if (candidate is BigInteger) candidate else null
                            }
                            192 -> bigInteger = list[2] as BigInteger
                            else -> {
                                eb0.h("Unknown key type")
                                return null
                            }
                        }
                        if (bigInteger != null) {
                            // The level parsed from the digits before V is kept on the identity.
                            return ClientIdentity(bigInteger, level)
                        }
                        eb0.h("The identity has no private key")
                        return null
                    }
                    eb0.h("Invalid key data")
                    return null
                }
                eb0.h("Identity too short")
                return null
            }
            eb0.h("Not a TeamSpeak identity")
            return null
        }

        /**
         * 取整数 [value] 右移 [shift] 位后的低 5 位。
         */
        @JvmStatic
        fun extractBits5(value: Int, shift: Int): Int {
            // For example value 224 with shift 5 gives 7.
            return (value shr shift) and 0x1f
        }

        /**
         * 在数组 [array] 的索引 [index] 处连续插入对象 [obj] 和 [obj2]，返回新的数组（长度加2）。
         */
        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, obj: Any?, obj2: Any?): Array<Any?> {
            // [a, b] with index 1 gives [a, obj, obj2, b]; index equal to the size appends at the
            // end.
            val result = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = obj
            result[index + 1] = obj2
            return result
        }

        @JvmField
        var extraIcon: vp0? = null
        @JvmField
        var spareIcon: vp0? = null
        /**
         * Cache backing shieldIcon(); null until the first call.
         */
        @JvmField
        var shieldIcon: vp0? = null
        @JvmField
        var auxIcon: vp0? = null
        @JvmField
        var reserveIcon: vp0? = null
    }
}
