/*
 * Swaps an outgoing OkHttp request for a mock request when a mock class claims its path. On the
 * first call, mockOrNoChange scans the app's dex for classes in the mock package whose simple name
 * starts with MockBody and instantiates them into mockItems. Every instance is then tested against
 * the request's encoded path, and the first match in scan order supplies the replacement.
 */
package com.talberel.autonet.dataadapterdaerwen.mock;

import android.content.Context;
import android.util.Log;

import dalvik.system.DexFile;

import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class MockDataManager {
    /**
     * Null until the first mockOrNoChange call; the scan runs once and is reused afterwards, with
     * no locking around it.
     */
    private List<IMock> mockItems = null;

    public Request mockOrNoChange(Context context, Request request) {
        if (mockItems == null) {
            List<Class> classes=getClassName(context,"com.talberel.autonet.dataadapterdaerwen.mock","MockBody");
            mockItems = new ArrayList<>();

            for (Class clazz : classes) {
                try {
                    // Needs a public no-arg constructor; a class that cannot be instantiated is
                    // printed and skipped.
                    mockItems.add((IMock) clazz.newInstance());
                } catch (InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        //替换为Mock数据
        ArrayList<IMock> iMocks=new ArrayList<>();
        for (IMock aMock : mockItems) {
            if (aMock.isMatch(request.url().encodedPath())) {
                iMocks.add(aMock);
            }
        }
        if (iMocks.size() > 0) {

            Log.i("--mock->","interface "+request.url()+" mocked by "+iMocks.get(0).getClass().getSimpleName());
            // The original request is replaced by whatever getMockBody(...).build() returns.
            return iMocks.get(0).getMockBody(request).build();
        }
        //无替换
        return request;
    }

    private List<Class> getClassName(Context c, String packageName, String suffix) {
        List<Class> result = new ArrayList<>();
        try {
            List<String> classNameList = new ArrayList<>();
            String packageCodePath = c.getPackageCodePath();
            DexFile df = new DexFile(packageCodePath);
            Enumeration<String> enumeration = df.entries();
            while (enumeration.hasMoreElements()) {
                String className = enumeration.nextElement();
                // Uses contains, not startsWith, so an entry holding the package string anywhere
                // in its name passes; the suffix test below narrows the list.
                if (className.contains(packageName)) {
                    //判断是不是目标包名
                    classNameList.add(className);
                }
            }
            //过滤
            for (String className : classNameList) {
                String[] name = className.split("\\.");
                if (name.length > 0) {
                    String tmpName = name[name.length - 1];
                    // Only the text after the last dot is tested, so mock.MockBodyLogin qualifies,
                    // while an inner class named Outer$MockBodyX fails because its last segment
                    // starts with Outer.
                    if (tmpName.startsWith(suffix)) {
                        result.add(Class.forName(className));
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

}
