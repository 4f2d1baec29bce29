/*
 * File helpers for caching. saveObject and loadObject store and restore one Serializable per path
 * using Java serialization, and three readers return a file's contents as text in different ways.
 * None of them throws: failures are logged or printed and become a null or empty result, so
 * callers must check the returned value.
 */
package com.prinotix.base.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.bradania.library.common.util.log.Logger;

/**
 * cache utils.
 *
 */
public class CacheFiles {

    /**
     * Joins every segment except the first and the last. For example, /data/cache/a.bin splits
     * into "", data, cache and a.bin and gives /data/cache. Index 0 is skipped because an absolute
     * path splits into an empty first element, so the input is expected to start with a slash.
     */
    private static String parentDir(String path) {
        String parent = "";

        String[] dirs = path.split("/");
        for (int i=1, len=dirs.length ; i<len-1; i++) {
            parent = parent + "/" + dirs[i];
        }

        return parent;
    }

    public static void saveObject(String file, Serializable obj) {
        // Null objects and null or empty paths are ignored without any log.
        if (obj == null || file == null || file.equals("")) {
            return;
        }
        ObjectOutputStream oos = null;

        try {
            File f = new File(file);
            // Directories are created only when the file itself is missing.
            if (!f.exists()) {
                File dir = new File(parentDir(file));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }

            // Opening the stream truncates an existing file, so each save replaces the previously
            // stored object.
            oos = new ObjectOutputStream(new FileOutputStream(f));
            oos.writeObject(obj);
        } catch (Exception e) {
            Logger.log("write main fragment cache failed!");
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    Logger.log("close main fragment stream failed!");
                }
            }
        }
    }

    /**
     * Returns null on any failure, including a missing or unreadable file, so null means nothing
     * usable was loaded.
     */
    public static Serializable loadObject(String file) {
        ObjectInputStream ois = null;

        try {
            ois = new ObjectInputStream(new FileInputStream(new File(file)));
            return (Serializable) ois.readObject();
        } catch (Exception e) {
            Logger.log("read main fragment cache failed!");
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    Logger.log("close main fragment stream failed!");
                }
            }
        }

        return null;
    }

    /**
     * writes the buffer to standard output while reading the file, and returns the file's text.
     *
     * @param fileStr file path
     * @return the file's text, or "" on read failure
     */
    public static String dumpFile (String fileStr) {
        File file = new File(fileStr);

        // Allocates 104,857,600 bytes up front, which is the most this method can return. Once the
        // buffer is full, read is asked for zero bytes, returns 0 and the loop ends, so longer
        // files are cut off at that point.
        byte [] ret =	new byte[1024*1024*100];

        try {
            InputStream is = new FileInputStream(file);
            int read_size =0;
            int total = 0;
            // Each chunk is written at offset total, so the buffer fills in order, and the chunk
            // is echoed to standard output as it arrives.
            while((read_size = is.read(ret, total, ret.length - total)) > 0){
                System.out.write(ret, total, read_size);
                total += read_size;
            }
            is.close();
            // Decodes with the platform default charset.
            return new String(ret, 0, total);


        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * read content from local file.
     *
     * @param fileName file path
     * @return file content as UTF-8 text
     */
    public static String readFileText(String fileName){

        File file = new File(fileName);
        // The buffer is sized from file.length(), which is 0 for a missing file, so a missing file
        // yields an empty string.
        byte[] buf = new byte[Long.valueOf(file.length()).intValue()];
        try {
            FileInputStream in = new FileInputStream(file);
            in.read(buf);
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String can = "";
        try {
            can = new String(buf, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return can;
    }

    /**
     * read multiple lines from local file.
     *
     * @param fileName file path
     * @return all lines joined without separators
     */
    public static String readFileLines(String fileName) {
        File file = new File(fileName);
        BufferedReader reader = null;
        String list = "";
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            // 一次读入一行，直到读入null为文件结束
            while ((tempString = reader.readLine()) != null) {
                // readLine drops line terminators, so a file with the lines a and b comes back as
                // ab.
                list = list + tempString;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return list;
    }

}
