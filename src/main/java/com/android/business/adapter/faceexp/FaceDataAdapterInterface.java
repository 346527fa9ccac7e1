/*
 * Declares the face calls a platform adapter answers: listing repositories and their persons,
 * matching persons or snapshots by picture or by feature, and adding, changing, deleting and
 * reading one person. Every call can fail with BusinessException, so callers handle a platform
 * error there rather than through a null result.
 */
package com.android.business.adapter.faceexp;

import com.android.business.entity.facehouse.FacePersonInfo;
import com.android.business.entity.facehouse.FacePersonType;
import com.android.business.entity.facehouse.FaceRepositoryInfo;
import com.android.business.entity.facehouse.SnapFaceInfo;
import com.android.business.entity.fcs.RecordSearchInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Face repositories, face searches and face persons.
 */
public interface FaceDataAdapterInterface {
    List<FaceRepositoryInfo> queryFaceRepositories(String sessionID, String repoCode, int page, int size) throws BusinessException;

    List<FacePersonInfo> queryFaceRepositoryPersons(String sessionID, String repoCode, String keyword, int page, int size) throws BusinessException;

    /**
     * Here page, size and threshold travel as text, while the repository listings above take page
     * and size as int, so a caller converts before picking the call.
     */
    List<FacePersonInfo> queryFacePersonsByPicture(String sessionID, String fileUrl, String repositoryCode, String threshold, String page, String size) throws BusinessException;

    List<FacePersonInfo> queryFacePersonsByFeature(String sessionID, String repositoryCode, List<String> personIds, String startTime, String endTime, String page, String size, String threshold, String channelCodes, String deviceCodes) throws BusinessException;

    /**
     * Both snapshot searches take all their conditions in one RecordSearchInfo and answer with
     * SnapFaceInfo rather than FacePersonInfo.
     */
    List<SnapFaceInfo> querySnapFacePersonsByPicture(RecordSearchInfo recordSearchInfo) throws BusinessException;

    List<SnapFaceInfo> querySnapFacePersonsByFeature(RecordSearchInfo recordSearchInfo) throws BusinessException;

    String updateFacePerson(String repositoryCode, String personCode, FacePersonInfo facePersonInfo) throws BusinessException;

    List<FacePersonType> getFacePersonTypes(String token) throws BusinessException;

    String addFacePerson(String token, String repoCode, FacePersonInfo facePersonInfo) throws BusinessException;

    boolean deleteFacePerson(String token, String personCode, String repoCode) throws BusinessException;

    FacePersonInfo getFacePersonDetail(String token, String personCode) throws BusinessException;
}
