package com.telmeno.core.adcore.ad.data.pb;

import com.syvetor.vipgift.StringDecoder;

public final class AdAutoStrategyFileProto {
  private AdAutoStrategyFileProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    long timeStart = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - timeStart;
    if (elapsed > 1701320878649L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
      long timeStart = System.currentTimeMillis();
      com.google.protobuf.Descriptors.FileDescriptor result = descriptor;
      // Timing check; only prints when the read takes an absurdly long time
      long elapsed = System.currentTimeMillis() - timeStart;
      if (elapsed > 1701320878649L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });

  }
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_AdAutoStrategyFileRequest_descriptor =
        getDescriptor().getMessageTypes().get(0);
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyFileRequest_fieldAccessorTable;

      private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_AdAutoStrategyFileResponse_descriptor;
    private static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_AdAutoStrategyFileResponse_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_AutoStrategyAddress_descriptor;
    private static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_AutoStrategyAddress_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_AdAutoStrategyConfig_descriptor;
    private static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_AdAutoStrategyConfig_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_AdAutoStrategyGroup_descriptor;
    private static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_AdAutoStrategyGroup_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
        internal_static_AdAutoStrategyItem_descriptor;
    private static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_AdAutoStrategyItem_fieldAccessorTable;
  static {
      internal_static_AdAutoStrategyFileRequest_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyFileRequest_descriptor,
          new java.lang.String[] { });
      internal_static_AdAutoStrategyFileResponse_descriptor =
        getDescriptor().getMessageTypes().get(1);
      internal_static_AdAutoStrategyFileResponse_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyFileResponse_descriptor,
          new java.lang.String[] { });
      internal_static_AutoStrategyAddress_descriptor =
        getDescriptor().getMessageTypes().get(2);
      internal_static_AutoStrategyAddress_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AutoStrategyAddress_descriptor,
          new java.lang.String[] { });
      internal_static_AdAutoStrategyConfig_descriptor =
        getDescriptor().getMessageTypes().get(3);
      internal_static_AdAutoStrategyConfig_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyConfig_descriptor,
          new java.lang.String[] { });
      internal_static_AdAutoStrategyGroup_descriptor =
        getDescriptor().getMessageTypes().get(4);
      internal_static_AdAutoStrategyGroup_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyGroup_descriptor,
          new java.lang.String[] { });
      internal_static_AdAutoStrategyItem_descriptor =
        getDescriptor().getMessageTypes().get(5);
      internal_static_AdAutoStrategyItem_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_AdAutoStrategyItem_descriptor,
          new java.lang.String[] { });
  }
}
