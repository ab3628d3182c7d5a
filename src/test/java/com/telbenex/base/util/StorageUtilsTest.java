/*
 * Checks StorageUtils against storage volumes registered on Robolectric's shadow StorageManager:
 * mount checks, primary and secondary volume paths, the download folder in the external cache with
 * its apk check, and the generated UUID. Each volume's root is a new folder under the temporary
 * folder rule, and addVolume must run before any path lookup so the manager can report the volume.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import java.io.File;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers one volume that uses id as its id, description and folder name, is owned by the
     * current user and is in the given state, and returns its root folder so tests can compare
     * paths with what StorageUtils reports.
     */
    private File addVolume(String id, String state) throws Exception {
        File path = folder.newFolder(id);
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        shadowOf(sm).addStorageVolume(
                new StorageVolumeBuilder(id, path, id, Process.myUserHandle(), state).build());
        return path;
    }

    @Test
    public void volumesCacheFolderApkAndUuid() throws Exception {
        File primary = addVolume("primary", Environment.MEDIA_MOUNTED);
        File secondary = addVolume("sdcard1", Environment.MEDIA_MOUNTED);

        // With two mounted volumes, the one added first is expected as the primary path and the
        // one added next as the secondary.
        assertTrue(StorageUtils.isMounted(context, secondary.getPath()));
        assertEquals(primary.getPath(), StorageUtils.getPrimaryStoragePath(context));
        assertEquals(secondary.getPath(), StorageUtils.getSecondaryStoragePath(context));

        // getExternalCacheFile gives a folder only while external storage reads as mounted; the
        // other test sets MEDIA_REMOVED and gets null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The download dir name is passed with a leading slash, and the result must be an existing
        // directory named DownloadedApk under the external cache dir.
        File download = StorageUtils.getExternalCacheFile(context, "/" + StorageUtils.getDownloadDir());
        assertTrue(download.isDirectory());
        assertEquals(new File(context.getExternalCacheDir(), "DownloadedApk"), download);
        // isApkExists is false while the folder is empty and turns true once a launcher.apk file
        // is created in it.
        assertFalse(StorageUtils.isApkExists(context, "/DownloadedApk"));
        assertTrue(new File(download, "launcher.apk").createNewFile());
        assertTrue(StorageUtils.isApkExists(context, "/DownloadedApk"));

        // generateUuid must run before getUuid reads a value; the value must come back unchanged
        // from UUID.fromString, and a second generateUuid must replace it with a different one.
        StorageUtils.generateUuid();
        String uuid = StorageUtils.getUuid();
        assertEquals(uuid, UUID.fromString(uuid).toString());
        StorageUtils.generateUuid();
        assertNotEquals(uuid, StorageUtils.getUuid());
    }

    @Test
    public void unmountedOrUnknownPathsAreNotUsed() throws Exception {
        // A null path, a path on an unmounted volume and a path no volume owns all count as not
        // mounted, and with no mounted volume both path getters give null.
        File primary = addVolume("primary", Environment.MEDIA_UNMOUNTED);
        assertFalse(StorageUtils.isMounted(context, null));
        assertFalse(StorageUtils.isMounted(context, primary.getPath()));
        assertFalse(StorageUtils.isMounted(context, folder.newFolder("elsewhere").getPath()));
        assertNull(StorageUtils.getPrimaryStoragePath(context));
        assertNull(StorageUtils.getSecondaryStoragePath(context));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertNull(StorageUtils.getExternalCacheFile(context, "/DownloadedApk"));
    }
}
