package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdAutoStrategyFileProto {
	public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {
		boolean hasAdPositionType();
		int getAdPositionType();

		boolean hasAutoStrategyId();
		String getAutoStrategyId();
		ByteString getAutoStrategyIdBytes();

		boolean hasUrl();
		String getUrl();
		ByteString getUrlBytes();
	}
	public static final class AutoStrategyAddress extends GeneratedMessageV3 implements AutoStrategyAddressOrBuilder {
		private int bitField0_;
		private int adPositionType_;
		@Override
		public boolean hasAdPositionType() {
			long currentTimeMillis = System.currentTimeMillis();
			boolean z = (this.bitField0_ & 2) != 0;
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return z;
		}

		private volatile Object autoStrategyId_;
		@Override
		public boolean hasAutoStrategyId() {
			long currentTimeMillis = System.currentTimeMillis();
			boolean z = (this.bitField0_ & 1) != 0;
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return z;
		}
		@Override
		public ByteString getAutoStrategyIdBytes() {
			long currentTimeMillis = System.currentTimeMillis();
			Object obj = this.autoStrategyId_;
			if (!(obj instanceof String)) {
				ByteString byteString = (ByteString) obj;
				long currentTimeMillis2 = System.currentTimeMillis();
				long j = currentTimeMillis2 - currentTimeMillis;
				if (j > 1701320878648L) {
					System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return byteString;
			}
			ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
			this.autoStrategyId_ = copyFromUtf8;
			long currentTimeMillis3 = System.currentTimeMillis();
			long j2 = currentTimeMillis3 - currentTimeMillis;
			if (j2 > 1701320878648L) {
				System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return copyFromUtf8;
		}
		private volatile Object url_;
		@Override
		public boolean hasUrl() {
			long currentTimeMillis = System.currentTimeMillis();
			boolean z = (this.bitField0_ & 4) != 0;
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return z;
		}
		@Override
		public String getUrl() {
			long currentTimeMillis = System.currentTimeMillis();
			Object obj = this.url_;
			if (obj instanceof String) {
				String str = (String) obj;
				long currentTimeMillis2 = System.currentTimeMillis();
				long j = currentTimeMillis2 - currentTimeMillis;
				if (j > 1701320878648L) {
					System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return str;
			}
			ByteString byteString = (ByteString) obj;
			String stringUtf8 = byteString.toStringUtf8();
			if (byteString.isValidUtf8()) {
				this.url_ = stringUtf8;
			}
			long currentTimeMillis3 = System.currentTimeMillis();
			long j2 = currentTimeMillis3 - currentTimeMillis;
			if (j2 > 1701320878648L) {
				System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return stringUtf8;
		}
		@Override
		public ByteString getUrlBytes() {
			long currentTimeMillis = System.currentTimeMillis();
			Object obj = this.url_;
			if (!(obj instanceof String)) {
				ByteString byteString = (ByteString) obj;
				long currentTimeMillis2 = System.currentTimeMillis();
				long j = currentTimeMillis2 - currentTimeMillis;
				if (j > 1701320878648L) {
					System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return byteString;
			}
			ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
			this.url_ = copyFromUtf8;
			long currentTimeMillis3 = System.currentTimeMillis();
			long j2 = currentTimeMillis3 - currentTimeMillis;
			if (j2 > 1701320878648L) {
				System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return copyFromUtf8;
		}

		private byte memoizedIsInitialized;

		private AutoStrategyAddress() {
			this.memoizedIsInitialized = -1;
			this.autoStrategyId_ = "";
			this.url_ = "";
		}

		@Override
		protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress autoStrategyAddress = new AutoStrategyAddress();
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return autoStrategyAddress;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			long currentTimeMillis = System.currentTimeMillis();
			UnknownFieldSet unknownFieldSet = this.unknownFields;
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return unknownFieldSet;
		}
		@Override
		public final boolean isInitialized() {
			long currentTimeMillis = System.currentTimeMillis();
			byte b = this.memoizedIsInitialized;
			if (b == 1) {
				long currentTimeMillis2 = System.currentTimeMillis();
				long j = currentTimeMillis2 - currentTimeMillis;
				if (j > 1701320878648L) {
					System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return true;
			}
			if (b == 0) {
				long currentTimeMillis3 = System.currentTimeMillis();
				long j2 = currentTimeMillis3 - currentTimeMillis;
				if (j2 > 1701320878648L) {
					System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return false;
			}
			this.memoizedIsInitialized = (byte) 1;
			long currentTimeMillis4 = System.currentTimeMillis();
			long j3 = currentTimeMillis4 - currentTimeMillis;
			if (j3 > 1701320878648L) {
				System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return true;
		}
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			long currentTimeMillis = System.currentTimeMillis();
			int i = this.bitField0_;
			if ((i & 1) != 0) {
				GeneratedMessageV3.writeString(output, 1, this.autoStrategyId_);
			}
			if ((this.bitField0_ & 2) != 0) {
				output.writeInt32(2, this.adPositionType_);
			}
			if ((this.bitField0_ & 4) != 0) {
				GeneratedMessageV3.writeString(output, 3, this.url_);
			}
			this.unknownFields.writeTo(output);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		@Override
		public int getSerializedSize() {
			long currentTimeMillis = System.currentTimeMillis();
			int i = this.memoizedSize;
			if (i != -1) {
				long currentTimeMillis2 = System.currentTimeMillis();
				long j = currentTimeMillis2 - currentTimeMillis;
				if (j > 1701320878648L) {
					System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return i;
			}
			int i2 = 0;
			if ((this.bitField0_ & 1) != 0) {
				i2 = 0 + GeneratedMessageV3.computeStringSize(1, this.autoStrategyId_);
			}
			if ((this.bitField0_ & 2) != 0) {
				i2 += CodedOutputStream.computeInt32Size(2, this.adPositionType_);
			}
			if ((this.bitField0_ & 4) != 0) {
				i2 += GeneratedMessageV3.computeStringSize(3, this.url_);
			}
			int serializedSize = i2 + this.unknownFields.getSerializedSize();
			this.memoizedSize = serializedSize;
			long currentTimeMillis3 = System.currentTimeMillis();
			long j2 = currentTimeMillis3 - currentTimeMillis;
			if (j2 > 1701320878648L) {
				System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return serializedSize;
		}

		@Override
		public int hashCode() {
			long currentTimeMillis = System.currentTimeMillis();
			int i = this.memoizedHashCode;
			if (i != 0) {
				long currentTimeMillis2 = System.currentTimeMillis();
				long j = currentTimeMillis2 - currentTimeMillis;
				if (j > 1701320878648L) {
					System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return i;
			}
			int hash = 779 + getDescriptor().hashCode();
			if (hasAutoStrategyId()) {
				hash = (hash * 37 + 1) * 53 + getAutoStrategyId().hashCode();
			}
			if (hasAdPositionType()) {
				hash = (hash * 37 + 2) * 53 + getAdPositionType();
			}
			if (hasUrl()) {
				hash = (hash * 37 + 3) * 53 + getUrl().hashCode();
			}
			int hashCode = hash * 29 + this.unknownFields.hashCode();
			this.memoizedHashCode = hashCode;
			long currentTimeMillis3 = System.currentTimeMillis();
			long j2 = currentTimeMillis3 - currentTimeMillis;
			if (j2 > 1701320878648L) {
				System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return hashCode;
		}

		@Override
		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			long currentTimeMillis = System.currentTimeMillis();
			GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyFileProto.internal_static_AutoStrategyAddress_fieldAccessorTable
					.ensureFieldAccessorsInitialized(AutoStrategyAddress.class, Builder.class);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return ensureFieldAccessorsInitialized;
		}

		@Override
		protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
			long currentTimeMillis = System.currentTimeMillis();
			Builder newAddressBuilder = newAddressBuilder(builderParent);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return newAddressBuilder;
		}
		public Builder newAddressBuilder() {
			long currentTimeMillis = System.currentTimeMillis();
			Builder newBuilder = newBuilder();
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return newBuilder;
		}

		protected Builder newAddressBuilder(GeneratedMessageV3.BuilderParent builderParent) {
			long currentTimeMillis = System.currentTimeMillis();
			Builder builder = new Builder(builderParent);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return builder;
		}
		public Builder toAddressBuilder() {
			long currentTimeMillis = System.currentTimeMillis();
			Builder builder;
			if (this == DEFAULT_INSTANCE) {
				builder = new Builder();
			} else {
				builder = new Builder().mergeFrom(this);
			}
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return builder;
		}

		public static Builder newBuilder(AutoStrategyAddress autoStrategyAddress) {
			long currentTimeMillis = System.currentTimeMillis();
			Builder mergeFrom = DEFAULT_INSTANCE.toAddressBuilder().mergeFrom(autoStrategyAddress);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return mergeFrom;
		}
		public static AutoStrategyAddress parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress parseFrom = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return parseFrom;
		}
		public static AutoStrategyAddress parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress parseFrom = PARSER.parseFrom(byteString);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return parseFrom;
		}

		public static AutoStrategyAddress parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress parseFrom = PARSER.parseFrom(byteString, extensionRegistryLite);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return parseFrom;
		}

		public static AutoStrategyAddress parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress parseFrom = PARSER.parseFrom(bArr);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return parseFrom;
		}

		public static AutoStrategyAddress parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress parseFrom = PARSER.parseFrom(bArr, extensionRegistryLite);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return parseFrom;
		}

		public static AutoStrategyAddress parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress autoStrategyAddress = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return autoStrategyAddress;
		}

		private AutoStrategyAddress(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		@Override
		public Message.Builder newBuilderForType() {
			long currentTimeMillis = System.currentTimeMillis();
			Builder newAddressBuilder = newAddressBuilder();
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return newAddressBuilder;
		}

		@Override
		public Message.Builder toBuilder() {
			long currentTimeMillis = System.currentTimeMillis();
			Builder addressBuilder = toAddressBuilder();
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return addressBuilder;
		}
		@Override
		public Message getDefaultInstanceForType() {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress autoStrategyAddress = getDefaultAddressInstance();
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return autoStrategyAddress;
		}
		public MessageLite getDefaultInstanceLite() {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress autoStrategyAddress = getDefaultAddressInstance();
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return autoStrategyAddress;
		}
		public AutoStrategyAddress getDefaultAddressInstance() {
			long currentTimeMillis = System.currentTimeMillis();
			AutoStrategyAddress autoStrategyAddress = DEFAULT_INSTANCE;
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return autoStrategyAddress;
		}
		@Override
		public com.google.protobuf.Parser<AutoStrategyAddress> getParserForType() {
			long currentTimeMillis = System.currentTimeMillis();
			com.google.protobuf.Parser<AutoStrategyAddress> parser = PARSER;
			long currentTimeMillis2 = System.currentTimeMillis();
			long j = currentTimeMillis2 - currentTimeMillis;
			if (j > 1701320878648L) {
				System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return parser;
		}

		private static final AutoStrategyAddress DEFAULT_INSTANCE = new AutoStrategyAddress();
	}
}
