package com.syvetor.drama.model;

/**
 * Drama data handed to a DataCenter callback (DataCenter.deliverResult); no field of it is read.
 */
public class DramaData {
}
