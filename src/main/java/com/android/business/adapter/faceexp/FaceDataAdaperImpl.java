/*
 * Holds the server path templates for face repository and face detection requests, and hands out
 * one shared instance through a lazily created, double-checked singleton. The only logic with
 * effect is splitPersonUrl, which picks one address out of a "|"-separated list by matching the
 * configured server prefix held in SessionInfo. Each interface method returns a fixed value (null,
 * an empty string or true) and does not read its arguments.
 */
package com.android.business.adapter.faceexp;

import core.client.base.session.SessionInfo;

import com.android.business.entity.facehouse.FacePersonInfo;
import com.android.business.entity.facehouse.FacePersonType;
import com.android.business.entity.facehouse.FaceRepositoryInfo;
import com.android.business.entity.facehouse.SnapFaceInfo;
import com.android.business.entity.fcs.RecordSearchInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class FaceDataAdaperImpl implements FaceDataAdapterInterface {
    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object, not one that is still being built.
     */
    private static volatile FaceDataAdapterInterface mInstance;
    public static final String URI_FACE_GET_REPOSITORYS = "/admin/API/face/repositorys";
    /**
     * Holds a %s placeholder, so the string must be formatted before it is usable as a path.
     */
    public static final String URI_FACE_GET_REPOSITORYS_PERSONS = "/admin/API/face/repository/%s/persons";
    public static final String URL_QUERY_FACE_BY_PIC_EXPRESS = "/admin/API/face/detection/repository/picture";
    public static final String URL_QUERY_FACE_BY_FEATURE_EXPRESS = "/admin/API/face/detection/repository/feature";
    public static final String URL_QUERY_RECORD_FACE_BY_PIC_EXPRESS = "/admin/API/face/detection/record/picture";
    public static final String URL_QUERY_RECORD_FACE_BY_FEATURE_EXPRESS = "/admin/API/face/detection/record/feature";
    public static final String URI_UPDATE_FACE_PERSON = "/admin/API/face/repository/%s/person";
    public static final String URI_GET_FACE_PERSON_TYPE = "/admin/API/person/personTypes";
    public static final String URI_ADD_FACE_PERSON = "/admin/API/face/repository/%s/person";
    /**
     * Takes two %s placeholders, filled in order.
     */
    public static final String URI_DELETE_FACE_PERSON = "/admin/API/face/repository/%s/person/%s";

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static FaceDataAdapterInterface getInstance() {
        if (mInstance == null) {
            synchronized (FaceDataAdapterInterface.class) {
                if (mInstance == null) {
                    mInstance = new FaceDataAdaperImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only a url containing "|" is split. Otherwise it is returned unchanged. With "a/x|b/y" and
     * prefix "b/", it returns "b/y". If no segment contains the prefix, the whole original string,
     * pipes included, is returned. A null url or a null prefix throws NullPointerException.
     */
    private String splitPersonUrl(String url) {
        if (url.contains("|")) {
            // String.split takes a regular expression, so the pipe is escaped here. Unescaped, it
            // would match the empty string and split between every character.
            String[] geUrls = url.split("\\|");
            String gettUrlPrefix = SessionInfo.ServerConfig.config.prefix;
            for (String tUrl : geUrls) {
                // The segments are scanned in order and the first match wins, so later segments
                // that also contain the prefix are ignored.
                if (tUrl.contains(gettUrlPrefix)) {
                    return tUrl;
                }
            }
        }
        return url;
    }

    @Override
    public List<FaceRepositoryInfo> queryFaceRepositories(String sessionID, String repoCode, int page, int size) throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonInfo> queryFaceRepositoryPersons(String sessionID, String repoCode, String keyword, int page, int size) throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonInfo> queryFacePersonsByPicture(String sessionID, String fileUrl, String repositoryCode, String threshold, String page, String size) throws BusinessException {
        return null;
    }

    @Override
    public List<FacePersonInfo> queryFacePersonsByFeature(String sessionID, String repositoryCode, List<String> personIds, String startTime, String endTime, String page, String size, String threshold, String channelCodes, String deviceCodes) throws BusinessException {
        return null;
    }

    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByPicture(RecordSearchInfo recordSearchInfo) throws BusinessException {
        return null;
    }


    @Override
    public List<SnapFaceInfo> querySnapFacePersonsByFeature(RecordSearchInfo recordSearchInfo) throws BusinessException {
        return null;
    }


    @Override
    public String updateFacePerson(String repositoryCode, String personCode, FacePersonInfo facePersonInfo) throws BusinessException {
        return "";
    }

    @Override
    public List<FacePersonType> getFacePersonTypes(String token) throws BusinessException {

        return null;
    }

    @Override
    public String addFacePerson(String token, String repoCode, FacePersonInfo facePersonInfo) throws BusinessException {
        return "";
    }

    @Override
    public boolean deleteFacePerson(String token, String personCode, String repoCode) throws BusinessException {

        return true;
    }

    @Override
    public FacePersonInfo getFacePersonDetail(String token, String personCode) throws BusinessException {
        return null;
    }
}
