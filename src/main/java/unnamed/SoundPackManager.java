/*
 * Imports a sound pack from either a ZIP file or a document tree, stores it in app-private
 * storage, and serves decoded sounds for connection events. An import stages files in
 * soundpack.new, keeping only settings.ini and audio files within count and size limits.
 * SoundEventMapper then assigns files to events, and pack.json is written with the pack name and
 * that map before the staging folder becomes soundpack. loadPackFromDisk turns pack.json into the
 * shared activePack and empties the cache. getSound returns null until a pack is loaded, then
 * decodes each event's file once and caches the samples.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.MapsKt;

public abstract class SoundPackManager {
    /**
     * Decoded sounds per ConnectionEvent for the active pack. A null value records a file that
     * failed to decode, so it is not decoded again. Access is guarded by synchronizing on the map
     * itself, and every reload empties it.
     */
    public static final HashMap cache = new HashMap();
    /**
     * Pack in use, or null. loadPackFromDisk replaces it as a whole, and volatile lets getSound
     * read the latest reference without taking the cache lock.
     */
    public static volatile SoundLock activePack;

    /**
     * Decodes the first audio track of a file into 16-bit PCM samples with MediaCodec and records
     * its sample rate and channel count. The codec and the extractor are each released in a
     * finally block, whether decoding ends normally or throws.
     */
    public static SoundAsset decodeSoundFile(File file) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        int trackCount = 0;
        try {
            mediaExtractor.setDataSource(file.getPath());
            // Picks the lowest-index track whose MIME type starts with audio/. A file with no such
            // track throws NoSuchElementException before any codec is created.
            Iterator it = RangeUtils.until(0, mediaExtractor.getTrackCount()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                int nextInt = (Integer) it.next();
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(nextInt);
                trackFormat.getClass();
                String string = trackFormat.getString("mime");
                if (string != null) {
                    if (TextMatching.startsWith(string, "audio/", false)) {
                        trackCount = nextInt;
                        break;
                    }
                }
            }
            mediaExtractor.selectTrack(trackCount);
            MediaFormat trackFormat2 = mediaExtractor.getTrackFormat(trackCount);
            trackFormat2.getClass();
            // Rate and channel count start from the container's format and are overwritten if the
            // decoder later reports a changed output format.
            int integer = trackFormat2.getInteger("sample-rate");
            int integer2 = trackFormat2.getInteger("channel-count");
            String string2 = trackFormat2.getString("mime");
            string2.getClass();
            MediaCodec createDecoderByType = MediaCodec.createDecoderByType(string2);
            createDecoderByType.getClass();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Set once end of stream has been queued, so no more input buffers are requested while
            // the remaining output drains.
            boolean z = false;
            try {
                createDecoderByType.configure(trackFormat2, null, null, 0);
                createDecoderByType.start();
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                while (true) {
                    if (!z) {
                        // Each dequeue waits up to 10000 microseconds, which is 10 ms. A negative
                        // index means no buffer was free, and the loop simply tries again.
                        int dequeueInputBuffer = createDecoderByType.dequeueInputBuffer(10000L);
                        if (dequeueInputBuffer >= 0) {
                            ByteBuffer inputBuffer = createDecoderByType.getInputBuffer(dequeueInputBuffer);
                            inputBuffer.getClass();
                            int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
                            // A negative read size means the extractor has no samples left. An
                            // empty buffer queued with flag 4,
                            // MediaCodec.BUFFER_FLAG_END_OF_STREAM, tells the decoder input is
                            // finished.
                            if (readSampleData < 0) {
                                createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                                z = true;
                            } else {
                                createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, mediaExtractor.getSampleTime(), 0);
                                mediaExtractor.advance();
                            }
                        }
                    }
                    int dequeueOutputBuffer = createDecoderByType.dequeueOutputBuffer(bufferInfo, 10000L);
                    // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED. Other negative codes, such as a
                    // timeout, fall through and the loop continues.
                    if (dequeueOutputBuffer == -2) {
                        integer = createDecoderByType.getOutputFormat().getInteger("sample-rate");
                        integer2 = createDecoderByType.getOutputFormat().getInteger("channel-count");
                    } else if (dequeueOutputBuffer >= 0) {
                        ByteBuffer outputBuffer = createDecoderByType.getOutputBuffer(dequeueOutputBuffer);
                        outputBuffer.getClass();
                        // Copies exactly bufferInfo.size bytes, starting at bufferInfo.offset, out
                        // of the codec's buffer before it is released.
                        byte[] bArr = new byte[bufferInfo.size];
                        ((Buffer) outputBuffer).position(bufferInfo.offset);
                        outputBuffer.get(bArr);
                        // Worked limit: 44100 Hz stereo gives (44100 * 10 * 2) << 1 = 1,764,000
                        // bytes. The chunk is appended before the check, so the result can exceed
                        // that by up to one output buffer.
                        byteArrayOutputStream.write(bArr);
                        createDecoderByType.releaseOutputBuffer(dequeueOutputBuffer, false);
                        // stop at end of stream or after about ten seconds of 16-bit audio
                        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 || byteArrayOutputStream.size() > ((integer * 10) * integer2) << 1) {
                            break;
                        }
                    }
                }
            } finally {
                createDecoderByType.release();
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Bytes are read as little-endian 16-bit samples. The length / 2 division drops an odd
            // trailing byte, so 5 bytes give 2 samples.
            ShortBuffer asShortBuffer = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            short[] sArr = new short[byteArray.length / 2];
            asShortBuffer.get(sArr);
            // The channel count is clamped into 1..2, so 6 is reported as 2 and 0 as 1.
            return new SoundAsset(sArr, integer, RangeUtils.coerceIn(integer2, 1, 2));
        } finally {
            mediaExtractor.release();
        }
    }

    /**
     * Location of the live pack; importSoundPack deletes and replaces this directory as a whole.
     */
    public static File getPackDirectory(Context context) {
        return new File(context.getFilesDir(), "soundpack");
    }

    /**
     * Builds the new pack in the staging directory and replaces the live one only after every
     * check has passed. z selects a document tree URI instead of a single ZIP file. The finally
     * block deletes the staging directory whether the import succeeds or throws, so a failed
     * import leaves no staged files behind.
     */
    public static void importSoundPack(Context context, Uri uri, boolean z) throws IOException, JSONException, SoundPackException {
        context.getClass();
        File file = new File(context.getFilesDir(), "soundpack.new");
        // Clears leftovers of an earlier import so only this pack's files are listed and counted.
        FileUtils.deleteRecursively(file);
        file.mkdirs();
        String str;
        try {
            ImportState importState = new ImportState();
            // Both counters are shared across all entries, so the file and byte limits apply to
            // the pack as a whole.
            importState.fileCount = 0;
            importState.totalBytes = 0;
            if (z) {
                ContentResolver contentResolver = context.getContentResolver();
                String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                treeDocumentId.getClass();
                importDocumentTree(uri, contentResolver, file, importState, context, treeDocumentId, 0);
                // The pack name is the text after the last ':' and then after the last '/', so
                // primary:Sounds/Beeps gives Beeps. A blank result falls back to Sound pack.
                String substringAfterLast = StringUtils.substringAfterLast(treeDocumentId, ':', treeDocumentId);
                str = StringUtils.substringAfterLast(substringAfterLast, '/', substringAfterLast);
                if (StringUtils.isBlank(str)) {
                    str = "Sound pack";
                }
            } else {
                str = importZipArchive(context, uri, file, importState);
            }
            String[] list = file.list();
            Set names = list != null ? ArrayUtils.toSet(list) : null;
            // Every staged name except settings.ini counts as a sound file. If none is left, the
            // import fails with no_sound_files.
            LinkedHashSet minus = SetOperations.minus(names == null ? EmptySetValue.INSTANCE : names, "settings.ini");
            if (minus.isEmpty()) {
                String string = context.getString(R.string.no_sound_files);
                string.getClass();
                throw new SoundPackException(string);
            }
            File file2 = new File(file, "settings.ini");
            if (!file2.exists()) {
                file2 = null;
            }
            // When settings.ini exists it is parsed and handed to the mapper with the file names.
            // The log line later reports which of the two sources was used.
            CompressedImage parseConfig = file2 != null ? SoundEventMapper.parseConfig(FileUtils.readText(file2)) : null;
            HashMap buildEventSoundMap = SoundEventMapper.buildEventSoundMap(minus, parseConfig);
            if (buildEventSoundMap.isEmpty()) {
                String string2 = context.getString(R.string.no_event_matched);
                string2.getClass();
                throw new SoundPackException(string2);
            }
            // Deletes every staged file that no event maps to, including settings.ini unless the
            // map itself names it.
            Set keptFiles = CollectionUtils.toSet((Iterable) buildEventSoundMap.values());
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file3 : listFiles) {
                    if (!keptFiles.contains(file3.getName())) {
                        file3.delete();
                    }
                }
            }
            // A name found in the config overrides the name taken from the tree or the archive.
            if (parseConfig != null) {
                String configName = (String) parseConfig.name;
                if (configName != null) {
                    str = configName;
                }
            }
            File file4 = new File(file, "pack.json");
            JSONObject put = new JSONObject().put("name", str);
            // The files object is keyed by each event's constant name, which loadPackFromDisk
            // looks up again by name.
            Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(buildEventSoundMap.size()));
            Iterator it = buildEventSoundMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                linkedHashMap.put(((ConnectionEvent) entry.getKey()).name(), entry.getValue());
            }
            String jSONObject = put.put("files", new JSONObject(linkedHashMap)).toString();
            jSONObject.getClass();
            FileUtils.writeText(file4, jSONObject);
            // The old pack directory is deleted before the rename. If renameTo returns false, the
            // import fails with save_failed.
            FileUtils.deleteRecursively(getPackDirectory(context));
            if (!file.renameTo(getPackDirectory(context))) {
                String string3 = context.getString(R.string.save_failed);
                string3.getClass();
                throw new SoundPackException(string3);
            }
            // Reading the pack back from disk also checks what was written. activePack stays null
            // if pack.json cannot be read, and that is reported as a save failure.
            loadPackFromDisk(context);
            ChatLog.log("Sound pack imported: " + buildEventSoundMap.size() + " events have a sound (" + (parseConfig != null ? "TeamSpeak 3" : "file names") + ")", true);
            if (activePack == null) {
                String string4 = context.getString(R.string.save_failed);
                string4.getClass();
                throw new SoundPackException(string4);
            }
        } finally {
            FileUtils.deleteRecursively(file);
        }
    }

    /**
     * Lists the children of one document in the tree and copies each file through extractEntry. i
     * is the folder depth, starting at 0. A null cursor adds nothing.
     */
    public static final void importDocumentTree(Uri uri, ContentResolver contentResolver, File file, ImportState importState, Context context, String str, int i) throws IOException, SoundPackException {
        Cursor query = contentResolver.query(DocumentsContract.buildChildDocumentsUriUsingTree(uri, str), new String[]{"document_id", "_display_name", "mime_type"}, null, null, null);
        if (query != null) {
            while (true) {
                try {
                    if (!query.moveToNext()) {
                        break;
                    }
                    String string = query.getString(0);
                    String string2 = query.getString(1);
                    // Children without a display name are skipped, whether they are files or
                    // folders.
                    if (string2 != null) {
                        if (Checks.areEqual(query.getString(2), "vnd.android.document/directory")) {
                            // only one level of sub-folders is searched
                            if (i < 1) {
                                importDocumentTree(uri, contentResolver, file, importState, context, string, i + 1);
                            }
                        } else {
                            InputStream openInputStream2 = contentResolver.openInputStream(DocumentsContract.buildDocumentUriUsingTree(uri, string));
                            if (openInputStream2 != null) {
                                try {
                                    extractEntry(string2, openInputStream2, file, importState, context);
                                } catch (Throwable th) {
                                    ByteListDecoder.closeFinally(openInputStream2, th);
                                    throw th;
                                }
                                openInputStream2.close();
                            }
                        }
                    }
                } catch (Throwable th2) {
                    ByteListDecoder.closeFinally(query, th2);
                    throw th2;
                }
            }
        }
        if (query != null) {
            query.close();
        }
    }

    /**
     * Streams every non-directory ZIP entry through extractEntry, then returns the document's
     * display name without its last extension as the pack name. If the stream cannot be opened,
     * the import fails with file_unreadable.
     */
    public static String importZipArchive(Context context, Uri uri, File file, ImportState importState) throws IOException, SoundPackException {
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        if (openInputStream == null) {
            String string = context.getString(R.string.file_unreadable);
            string.getClass();
            throw new SoundPackException(string);
        }
        // Adds an 8 KiB buffer only when the provider's stream is not already a
        // BufferedInputStream.
        ZipInputStream zipInputStream = new ZipInputStream(openInputStream instanceof BufferedInputStream ? (BufferedInputStream) openInputStream : new BufferedInputStream(openInputStream, 8192));
        try {
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                if (!nextEntry.isDirectory()) {
                    String name = nextEntry.getName();
                    extractEntry(name, zipInputStream, file, importState, context);
                }
            }
        } catch (Throwable th) {
            ByteListDecoder.closeFinally(zipInputStream, th);
            throw th;
        }
        zipInputStream.close();
        String displayName = null;
        try {
            Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (query != null) {
                String string2;
                try {
                    string2 = query.moveToFirst() ? query.getString(0) : null;
                } catch (Throwable th) {
                    ByteListDecoder.closeFinally(query, th);
                    throw th;
                }
                query.close();
                displayName = string2;
            }
        } catch (Exception e) {
            // without a display name the default pack name is used
        }
        // For a display name of Beeps.zip this returns Beeps. With no name available it returns
        // Sound pack.
        return displayName != null ? StringUtils.substringBeforeLast(displayName, '.') : "Sound pack";
    }

    /**
     * Copies one entry into the staging directory under its normalized name. Only settings.ini and
     * files whose extension is in AUDIO_EXTENSIONS are written; anything else is skipped. Throws
     * SoundPackException once a count or size limit is passed.
     */
    public static void extractEntry(String str, InputStream inputStream, File file, ImportState importState, Context context) throws IOException, SoundPackException {
        String normalizeFileName = SoundEventMapper.normalizeFileName(str);
        // The extension is the text after the last dot, or empty when the name has none.
        String substringAfterLast = StringUtils.substringAfterLast(normalizeFileName, '.', "");
        if (normalizeFileName.equals("settings.ini") || SoundEventMapper.AUDIO_EXTENSIONS.contains(substringAfterLast)) {
            File file2 = new File(file, normalizeFileName);
            // A name already staged is skipped, so the first file with a given normalized name
            // wins and later duplicates neither count toward the 300-file limit nor overwrite it.
            if (!file2.exists()) {
                importState.fileCount++;
                if (importState.fileCount > 300) {
                    String string = context.getString(R.string.pack_too_large);
                    string.getClass();
                    throw new SoundPackException(string);
                }
                long j = 0;
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    byte[] bArr = new byte[16384];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read < 0) {
                            break;
                        }
                        long j2 = read;
                        j += j2;
                        // Sizes are added before writing, so the chunk that crosses a limit is
                        // never written. A 6 MiB file fails on the chunk that takes it past
                        // 5242880 bytes, and its partial file goes away with the staging
                        // directory.
                        importState.totalBytes += j2;
                        // at most 5 MiB per file and 20 MiB per pack
                        if (j <= 5242880 && importState.totalBytes <= 20971520) {
                            fileOutputStream.write(bArr, 0, read);
                        } else {
                            String string2 = context.getString(R.string.pack_too_large);
                            string2.getClass();
                            throw new SoundPackException(string2);
                        }
                    }
                } catch (Throwable th) {
                    ByteListDecoder.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            }
        }
    }

    /**
     * Rebuilds activePack from pack.json. Each ConnectionEvent whose name maps to a non-empty
     * string in files gets that file name, and keys that match no event are ignored. Any exception
     * leaves activePack null.
     */
    public static void loadPackFromDisk(Context context) {
        context.getClass();
        SoundLock soundLock = null;
        try {
            JSONObject jSONObject = new JSONObject(FileUtils.readText(new File(getPackDirectory(context), "pack.json")));
            JSONObject jSONObject2 = jSONObject.getJSONObject("files");
            ConnectionEventSet events = ConnectionEvent.entries;
            ArrayList arrayList = new ArrayList();
            events.getClass();
            EventIterator it = new EventIterator(events);
            while (it.hasNext()) {
                ConnectionEvent event = (ConnectionEvent) it.next();
                // optString returns an empty string for a missing key, and that is treated as the
                // event having no sound.
                String optString = jSONObject2.optString(event.name());
                if (optString.length() == 0) {
                    optString = null;
                }
                ValuePair eventFile = optString != null ? new ValuePair(event, optString) : null;
                if (eventFile != null) {
                    arrayList.add(eventFile);
                }
            }
            Map map2 = MapUtils.toMap(arrayList);
            String optString2 = jSONObject.optString("name");
            String str = Objects.requireNonNull(optString2);
            soundLock = new SoundLock(str, map2, getPackDirectory(context));
        } catch (Exception unused) {
            // a missing or unreadable pack leaves no active pack
        }
        // The cache is emptied after the new pack is published, so sounds decoded for the previous
        // pack are not served.
        activePack = soundLock;
        synchronized (cache) {
            cache.clear();
        }
    }

    /**
     * Returns the decoded sound for an event, or null when no pack is active, the event has no
     * file, or decoding failed. Decoding runs outside the lock, and the lock is held only to read
     * or store the cache.
     */
    public static SoundAsset getSound(ConnectionEvent event) {
        event.getClass();
        SoundLock soundLock = activePack;
        String str = null;
        if (soundLock != null) {
            str = (String) ((Map) soundLock.files).get(event);
        }
        SoundAsset soundAsset = null;
        if (str == null) {
            return null;
        }
        // containsKey is checked instead of a null result, so a cached failure returns null
        // without decoding again.
        synchronized (cache) {
            if (cache.containsKey(event)) {
                return (SoundAsset) cache.get(event);
            }
        }
        try {
            soundAsset = decodeSoundFile(new File((File) soundLock.directory, str));
        } catch (Exception e) {
            ChatLog.log("Sound pack: " + event.name() + " can't be played: " + e.getClass().getSimpleName(), true);
        }
        synchronized (cache) {
            // The result is stored only if the pack was not replaced during decoding, so a
            // reload's emptied cache is not refilled with the old pack's sounds.
            if (activePack == soundLock) {
                cache.put(event, soundAsset);
            }
        }
        return soundAsset;
    }
}
