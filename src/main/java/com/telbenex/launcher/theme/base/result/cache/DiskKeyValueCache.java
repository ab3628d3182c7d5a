package com.telbenex.launcher.theme.base.result.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A KeyValueCache on disk: one file per key in one folder. A file holds the time the entry
 * expires at (0 for never), then the value in Java serialization. An expired entry is deleted
 * when it is next read.
 */
class DiskKeyValueCache implements KeyValueCache {
    private final File dir;

    DiskKeyValueCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    private File fileOf(String key) {
        try {
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean remove(String key) {
        return fileOf(key).delete();
    }

    @Override
    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    public boolean put(String key, Object obj) {
        return put(key, obj, 0);
    }

    /**
     * expiry is how long the entry lives, in milliseconds; 0 or less keeps it until removed.
     */
    @Override
    public boolean put(String key, Object obj, long expiry) {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(value)) {
            out.writeObject(obj);
        } catch (IOException e) {
            return false;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeLong(expiry > 0 ? System.currentTimeMillis() + expiry : 0);
            value.writeTo(out);
            return true;
        } catch (IOException e) {
            fileOf(key).delete();
            return false;
        }
    }

    /**
     * The serialized value stored under key, or null when there is none or it has expired.
     */
    @Override
    public byte[] getBytes(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long expiresAt = in.readLong();
            if (expiresAt != 0 && System.currentTimeMillis() >= expiresAt) {
                in.close();
                file.delete();
                return null;
            }
            byte[] value = new byte[(int) file.length() - 8];
            in.readFully(value);
            return value;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Object get(String key) {
        byte[] value = getBytes(key);
        if (value == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(value))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean contains(String key) {
        return getBytes(key) != null;
    }

    @Override
    public boolean isEmpty() {
        String[] names = dir.list();
        return names == null || names.length == 0;
    }
}
