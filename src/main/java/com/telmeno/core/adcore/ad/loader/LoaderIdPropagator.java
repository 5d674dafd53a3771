/*
 * Stamps a shared position id and a shared random sequence id onto every loader whose source type
 * matches one decoded type string. The sequence id is drawn once, when the instance is created.
 * The position id is filled lazily by the first matching loader that assignIds sees and is kept
 * from then on. assignToChain walks a controller's chain from headLoader through getNextLoader and
 * writes the current pair onto each matching loader.
 */
package com.telmeno.core.adcore.ad.loader;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.utils.IdGenerator;

import unnamed.LogUtils;

/**
 * 为同一广告源类型的adLoader统一设置相同的targetCSJPrimeId和randomCsjSeqId，
 * 其中pId取第一个匹配的adLoader的positionId，seqId在创建时随机生成。
 */
class LoaderIdPropagator {
    /**
     * This stays null until assignIds meets its first matching loader, so assignToChain called
     * earlier writes null.
     */
    private String positionId = null;
    /**
     * Every loader stamped by one instance gets this same value.
     */
    private int randomSeqId = IdGenerator.generateRandomId();

    /**
     * The argument is only logged and is not stored, so the field above still starts as null.
     */
    public LoaderIdPropagator(String positionId) {
        LogUtils.i(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + randomSeqId);
    }

    protected void assignIds(AdLoader loader) {

        long start = System.currentTimeMillis();
        // A null loader is ignored and no ids change.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798495621L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Loaders of any other source type are left untouched.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loader.getSource().getSourceType())) {
            // The first match wins: if loaders with positions A and then B arrive, both end up
            // with A.
            if (positionId == null) {
                positionId = loader.getPositionId();
                LogUtils.i(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + randomSeqId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }
            loader.targetCSJPrimeId = positionId;
            loader.randomCsjSeqId = randomSeqId;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495621L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected void assignToChain(AdLoadController conductor, String slotId) {

        long start = System.currentTimeMillis();
        LogUtils.i(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + randomSeqId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        // A null conductor makes the walk empty, so nothing is stamped.
        AdLoader loader = conductor != null? conductor.headLoader : null;
        while(loader != null) {
            // A loader without a source gives a null type, and equals(null) is false, so that
            // loader is skipped.
            String sourceType = loader.getSource() != null ? loader.getSource().getSourceType() : null;
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                loader.targetCSJPrimeId = positionId;
                loader.randomCsjSeqId = randomSeqId;
            }

            // The walk ends at the first loader whose next loader is null.
            loader = loader.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495621L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
