/*
 * Collects unrelated static helpers: a persisted counter kept in the work database, a validator
 * that reads a binary frame header from a BitReader and checks each field against a StreamInfo,
 * image-header probing that tries a list of parsers in turn, and building a language list.
 * isValidFrameHeader calls getBlockSize partway through parsing, so the reader's position carries
 * state between them and fixes the order of reads. createLanguageList calls isSupportedLanguage,
 * and the two hold the same eleven language codes. The remaining members build ad error objects,
 * search a view tree, interleave two strings, install an elevation animator and show a dialog or
 * toast.
 */
package app.util2;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import androidx.appcompat.app.AlertDialog;
import androidx.work.impl.model.Preference;
import audio.StreamInfo;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.cutekeyboard.emojikeyboard.aitheme.R;
import app.bralerex.RxErrorHandler;
import app.handlers.ErrorHandlerWrapper;
import com.google.android.gms.ads.AdError;
import dialog.DialogData;
import extractor.FrameOutput;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import imagedecode.HeaderParserCallback;
import app.model.LanguageModel;
import app.ui.ClickHandler;
import media.BitReader;
import media.CrcTable;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import app.bralerex.SharedPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class AppUtils {

    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[] {
            android.R.attr.stateListAnimator
    };

    /**
     * Built once at class load and shared by every caller.
     */
    public static final ErrorHandlerWrapper RXJAVA_ERROR_HANDLER = new ErrorHandlerWrapper(2, new RxErrorHandler());

    /**
     * Returns the counter stored under seqName and saves the next value. The first call on a new
     * name returns 0 and stores 1; a stored 5 returns 5 and stores 6. The read and the write are
     * two separate DAO calls.
     */
    public static final int nextSequenceValue(WorkDatabase database,
        String seqName) {

        Long seqNum = database.preferenceDao().getLongValue(seqName);
        if (seqNum == null) {
            seqNum = 0L;
        }
        // The stored long is narrowed to int, so only its low 32 bits survive; the wrap below
        // keeps every value it writes within int range.
        int res = (int) (long) seqNum;
        // Wraps around to zero after Integer.MAX_VALUE
        int next = res != Integer.MAX_VALUE ? res + 1 : 0;
        database.preferenceDao().insertPreference(new Preference(seqName, (long) next));
        return res;

    }

    /**
     * Reads one frame header from br at its current byte position and checks each field against
     * si, returning false at the first mismatch. On success the reader sits just past the CRC
     * byte. On failure it is left wherever reading stopped, and out.sampleNumber may already have
     * been written.
     */
    public static boolean isValidFrameHeader(BitReader br, StreamInfo si, int lastSample,
                                             FrameOutput out) {
        // Byte index where the header starts; the CRC loop sums from here.
        int initialBits = br.position;

        // Verify sync
        long header = br.readUnsignedInt();
        // The top 16 bits of the 32-bit word must equal lastSample, and their lowest bit selects
        // sample-based numbering below.
        long larg = header >>> 16;
        if (larg != lastSample) {
            return false;
        }
        boolean sampleBased = ((larg & 1) == 1);

        // Verify blocksize
        int blockSizeCode = (int)(header >> 12 & 0xF);

        // Verify samplerate
        int sampleRateCode = (int)(header >> 8 & 0xF);

        // Verify channelasgn
        int channelAssignment = (int)(header >> 4 & 0xF);
        // Codes 0 to 7 mean code + 1 channels; codes 8 to 10 are accepted only for stereo, and 11 to
        // 15 are always rejected.
        boolean channelVal = ((channelAssignment <= 7) ? (channelAssignment == si.channels - 1) : ((channelAssignment <= 10) && (si.channels == 2)));
        if (!channelVal) {
            return false;
        }

        // Verify sample size
        int sampleSizeCode = (int)(header >> 1 & 0x7);
        // Code 0 is accepted outright; any other code must equal si.bitsPerSample as stored.
        if (!(sampleSizeCode == 0 || sampleSizeCode == si.bitsPerSample)) {
            return false;
        }

        // Verify bit padding
        int paddingBit = (int)(header & 0x1);
        if (paddingBit != 0) {
            return false;
        }

        // Verify frame/sample number
        try {
            // A malformed variable-length number throws NumberFormatException, which counts as an
            // invalid header.
            long reserv = br.readUtf8EncodedLong();
            // In sample-based mode the coded value is the sample number; otherwise it counts
            // blocks, so coded 3 with maxBlockSize 4096 gives 12288.
            out.sampleNumber = (sampleBased) ? reserv : reserv * si.maxBlockSize;
        }
        catch (NumberFormatException nfe) {
            return false;
        }

        // Verify blocksize
        int bsize = getBlockSize(blockSizeCode, br);
        // A result of -1 covers code 0, which has no size.
        if (bsize == -1 || bsize > si.maxBlockSize) {
            return false;
        }

        // Verify sample rate
        int realS = si.sampleRate;
        boolean sample = false;
        // Code 0 accepts any rate. Code 15 matches no branch, so sample stays false and the header
        // is rejected.
        if (sampleRateCode == 0) {
            sample = true;
        }
        else if (sampleRateCode <= 11) { // Constant in streaminfo
            sample = (sampleRateCode == si.sampleRateIndex);
        }
        else if (sampleRateCode == 12) { // 8 bit, kHz
            // For example, a byte of 44 gives 44000, which must equal si.sampleRate.
            sample = (br.readUnsignedByte() * 1000 == realS);
        }
        else if (sampleRateCode <= 14) { // 16 bit, Hz, then tens of Hz
            int sr = br.readUnsignedShort();
            // Code 13 compares the short directly; code 14 scales it first, so 4410 becomes 44100.
            sample = ((sampleRateCode != 14) ? sr : sr * 10) == realS;
        }
        if (!sample) {
            return false;
        }

        // Verify frame CRC-8
        int crc8 = br.readUnsignedByte();
        byte[] datE = br.data;
        // The position now points past the CRC byte, so the loop covers every header byte before
        // it.
        int to = br.position - 1;
        int cs = 0;
        for (int i = initialBits; i < to; i++) {
            // Table-driven CRC-8 that starts at 0 and does one table lookup per byte.
            cs = CrcTable.crc8Table[cs ^ (datE[i] & 0xFF)];
        }
        if (crc8 != cs) {
            return false;
        }

        return true;
    }

    /**
     * Case-sensitive exact match against eleven two-letter codes, the same codes
     * createLanguageList builds; the list is rebuilt on every call. A null key throws.
     */
    public static boolean isSupportedLanguage(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        ArrayList<String> supportedLanguage = new ArrayList<>();
        supportedLanguage.add("en");
        supportedLanguage.add("ja");
        supportedLanguage.add("ko");
        supportedLanguage.add("fr");
        supportedLanguage.add("hi");
        supportedLanguage.add("in");
        supportedLanguage.add("pt");
        supportedLanguage.add("tr");
        supportedLanguage.add("es");
        supportedLanguage.add("it");
        supportedLanguage.add("vi");
        return supportedLanguage.contains(key);
    }

    /**
     * The two error factories differ only in the fixed domain string passed as the third AdError
     * argument.
     */
    public static AdError createPangleMediationError(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation.pangle");
    }

    public static AdError createPangleAdError(int code, String message) {
        return new AdError(code, message, "com.pangle.ads");
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View parent) {
        if (!(parent instanceof ViewGroup)) return null;
        ViewGroup viewGroup = (ViewGroup) parent;
        final int size = viewGroup.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = viewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /**
     * Returns the first orientation a parser reports other than -1. It returns -1 for a null
     * stream, an empty parser list or no match.
     */
    public static int getOrientation(ArrayPool byteArrayPool, InputStream is,
                                        List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return -1;
        }

        // A stream without mark support is wrapped in a buffered stream drawing from
        // byteArrayPool, so that reset works.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark up to 5 MB of the stream.
        is.mark(5 * 1024 * 1024);

        // Each parser reads from the mark, and the stream is reset after it whatever the result.
        final InputStream finalIs = is;
        return getOrientationFromParsers(parsers, reader -> {
            try {
                return reader.getOrientation(finalIs, byteArrayPool);
            } finally {
                finalIs.reset();
            }
        });
    }

    /**
     * Calls the callback once per parser in list order and stops at the first result that is not
     * -1. An exception from the callback propagates and ends the loop.
     */
    public static int getOrientationFromParsers(List<ImageHeaderParser> parsers,
                                           HeaderParserCallback callback) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = callback.parse(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same probing as getOrientation, but with UNKNOWN as the no-result value.
     */
    public static ImageHeaderParser.ImageType getImageType(ArrayPool byteArrayPool,
                                                    InputStream is, List<ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark up to 5 MB of the stream.
        is.mark(5 * 1024 * 1024);

        ImageHeaderParser.ImageType parserResult;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // The finally resets even when getType throws, so the stream is back at the mark
            // before the exception leaves.
            try {
                parserResult = parser.getType(is);
            } finally {
                // Always reset the stream for the next parser.
                is.reset();
            }
            if (parserResult != ImageHeaderParser.ImageType.UNKNOWN) {
                return parserResult;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Buffer form of getImageType; a null buffer or an empty parser list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List<ImageHeaderParser> parsers, ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        ImageHeaderParser.ImageType parserResult;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                parserResult = parser.getType(buffer);
            } finally {
                // Rewinds to absolute position 0, not to the position the buffer had on entry, so
                // each parser sees the buffer from its start.
                buffer.position(0);
            }
            if (parserResult != ImageHeaderParser.ImageType.UNKNOWN) {
                return parserResult;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Builds eleven language entries in a fixed order, each label read from string resources, then
     * marks the entry to preselect.
     */
    public static ArrayList<LanguageModel> createLanguageList(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<LanguageModel> list = new ArrayList<>();
        String string = context.getString(R.string.french);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_france, string, "fr"));
        String string2 = context.getString(R.string.india);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_india, string2, "hi"));
        String string3 = context.getString(R.string.indonesia);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_indonesia, string3, "in"));
        String string4 = context.getString(R.string.japan);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_japan, string4, "ja"));
        String string5 = context.getString(R.string.brazillian);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_brazil, string5, "pt"));
        String string6 = context.getString(R.string.vietnam);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_vietnam, string6, "vi"));
        String string7 = context.getString(R.string.korean);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_south_korea, string7, "ko"));
        String string8 = context.getString(R.string.turkey);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_turkey, string8, "tr"));
        String string9 = context.getString(R.string.spanish);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_spain, string9, "es"));
        String string10 = context.getString(R.string.italian);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_italy, string10, "it"));
        String string11 = context.getString(R.string.english);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
        list.add(new LanguageModel(R.drawable.ic_english, string11, "en"));
        // The saved setting wins; only an empty value falls back to the system locale's language
        // code.
        String language = SharedPrefs.getString(context, "PREF_SETTING_LANGUAGE");
        if (Intrinsics.areEqual(language, "")) {
            language = Resources.getSystem().getConfiguration().locale.getLanguage();
        }
        // A null setting is not caught by the empty check above, so it reaches this check and
        // throws.
        Intrinsics.checkNotNull(language);
        // Because both methods hold the same codes, a supported language always marks exactly one
        // entry.
        if (isSupportedLanguage(language)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(list.get(i).languageCode, language)) {
                    list.get(i).selected = true;
                }
            }
            return list;
        }
        // An unsupported code such as de preselects the first entry, which is French.
        list.get(0).selected = true;
        return list;
    }

    /**
     * Alternates characters, starting with text. Text must be as long as toEmbed or one character
     * longer, so interleave("abc", "xy") gives "axbyc", while interleave("ab", "xyz") throws
     * IllegalArgumentException.
     */
    public static String interleave(String text, String toEmbed) {
        int abs = text.length() - toEmbed.length();
        if (abs >= 0 && abs <= 1) {
            StringBuilder sb = new StringBuilder(text.length() + toEmbed.length());
            for (int i = 0; i < text.length(); i++) {
                sb.append(text.charAt(i));
                if (toEmbed.length() > i) {
                    sb.append(toEmbed.charAt(i));
                }
            }
            String result = sb.toString();
            return result;
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    /**
     * Maps a 4-bit code to a block size, or -1 for code 0 and any value outside 1 to 15. Codes 2
     * to 5 give 576, 1152, 2304 and 4608, and codes 8 to 15 give 256 doubling up to 32768. Codes 6
     * and 7 read the size minus one from br, so their results run from 1 to 256 and from 1 to
     * 65536.
     */
    public static int getBlockSize(int sizeIndex, BitReader br) {
        int size = -1;

        if (sizeIndex == 1){
            size = 192;
        }
        else if (sizeIndex >= 2 && sizeIndex <= 5) {
            size = 576 << (sizeIndex - 2);
        }
        else if (sizeIndex == 6) {
            size = br.readUnsignedByte() + 1;
        }
        else if (sizeIndex == 7) {
            size = br.readUnsignedShort() + 1;
        }
        else if (sizeIndex >= 8 && sizeIndex <= 15) {
            size = 256 << (sizeIndex - 8);
        }

        return size;
    }

    /**
     * StateListAnimator uses the first state set that matches, so the order of the three addState
     * calls decides precedence.
     */
    public static void applyElevationAnimation(View view, float elevation) {
        // Both animated transitions share this duration from resources.
        int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

        StateListAnimator stateListAnimator = new StateListAnimator();
        // Animate the elevation to zero when enabled, liftable and not lifted.
        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
                ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));
        // Animate to the given elevation for any other enabled state.
        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));
        // Animate to zero elevation for any other state (most commonly the disabled state).
        stateListAnimator.addState(
                new int[] {}, ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));

        view.setStateListAnimator(stateListAnimator);
    }

    /**
     * Builds a two-button dialog and shows it at once. The positive handler receives callback and
     * the negative one gets null. No reference to the dialog is returned, so the caller cannot
     * dismiss it.
     */
    public static final void showAlertDialog(Context context, DialogData dialogData, Function0 callback) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(dialogData.title);
        builder.setMessage(dialogData.message);
        builder.setPositiveButton(dialogData.positiveButtonText, new ClickHandler(0, callback));
        builder.setNegativeButton(dialogData.negativeButtonText, new ClickHandler(1, null));
        builder.create().show();

    }

    // Shows a short toast with the given message.
    public static void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
