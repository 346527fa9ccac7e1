/*
 * A single query that returns the platform dictionary entries for one dictionary id and i18n
 * package, failing with BusinessException.
 */
package com.android.business.adapter.dictionary;

import com.android.business.entity.PltmDictionaryInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 平台字典查询.
 */
public interface DictionaryQueryInterface {

    List<PltmDictionaryInfo> queryExpressDictionary(String dictionaryId, String i18nPackage) throws BusinessException;
}
