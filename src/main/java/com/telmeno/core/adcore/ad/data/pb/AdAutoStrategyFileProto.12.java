package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.syvetor.vipgift.StringDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

	public interface AdAutoStrategyGroupOrBuilder extends
			com.google.protobuf.MessageOrBuilder {

		
		boolean hasAbscissa();
		
		int getAbscissa();

		
		List<AdAutoStrategyItem> 
		getAutoStrategyDetailsList();
		
		AdAutoStrategyItem getAutoStrategyDetails(int index);
		
		int getAutoStrategyDetailsCount();
		
		List<? extends AdAutoStrategyItemOrBuilder> 
		getAutoStrategyDetailsOrBuilderList();
		
		AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
				int index);

		
		List<String> getAdPlatformsList();
		
		int getAdPlatformsCount();
		
		String getAdPlatforms(int index);
		
		com.google.protobuf.ByteString
		getAdPlatformsBytes(int index);

		
		boolean hasBidPriceLow();
		
		double getBidPriceLow();

		
		boolean hasBidPriceHigh();
		
		double getBidPriceHigh();
	}

	public interface AdAutoStrategyConfigOrBuilder extends
			com.google.protobuf.MessageOrBuilder {
		
		boolean hasAutoStrategyId();
		
		String getAutoStrategyId();
		
		ByteString getAutoStrategyIdBytes();	
		
		List<AdAutoStrategyGroup> 
		getAdAutoStrategyTablesList();
		
		AdAutoStrategyGroup getAdAutoStrategyTables(int index);
		
		int getAdAutoStrategyTablesCount();
		
		List<? extends AdAutoStrategyGroupOrBuilder> 
		getAdAutoStrategyTablesOrBuilderList();
		
		AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
				int index);
		
		boolean hasAdPositionType();
		
		int getAdPositionType();
	}

	public static final class AdAutoStrategyConfig extends
			com.google.protobuf.GeneratedMessageV3 implements
			AdAutoStrategyConfigOrBuilder {

		private int bitField0_;

		
		private volatile Object autoStrategyId_;

		
		private List<AdAutoStrategyGroup> adAutoStrategyTables_;

		
		private int adPositionType_;

		public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder 
			implements AdAutoStrategyConfigOrBuilder {

			public static final Descriptors.Descriptor getDescriptor() {
				long startTime = System.currentTimeMillis();
				Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.internal_static_cfg_proto_AdAutoStrategyConfig_descriptor;
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return descriptor;
			}

			private void maybeForceBuilderInitialization() {
				long startTime = System.currentTimeMillis();
				if (AdAutoStrategyConfig.alwaysUseFieldBuilders) {
						getAdAutoStrategyTablesFieldBuilder();
				}
						long costTime = System.currentTimeMillis() - startTime;
						if (costTime > 1701320878637L) {
							System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
						}
			}

			// Delegates to the typed clear of this builder.
			@Override
			public GeneratedMessageV3.Builder clear() {
				long startTime = System.currentTimeMillis();
				AdAutoStrategyConfig.Builder builder = clearConfig();
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return builder;
			}

			// Delegates to the typed build of this builder.
			@Override
			public Message build() {
				long startTime = System.currentTimeMillis();
				AdAutoStrategyConfig result = buildConfig();
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return result;
			}

			// Delegates to the typed partial build of this builder.
			@Override
			public Message buildPartial() {
				long startTime = System.currentTimeMillis();
				AdAutoStrategyConfig result = buildPartialConfig();
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return result;
			}

			// Delegates to the typed addRepeatedField of this builder.
			@Override
			public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				long startTime = System.currentTimeMillis();
				AdAutoStrategyConfig.Builder builder = addConfigRepeatedField(field, value);
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return builder;
			}

			// Delegates to the typed clearField of this builder.
			@Override
			public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
				long startTime = System.currentTimeMillis();
				AdAutoStrategyConfig.Builder builder = clearConfigField(field);
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return builder;
			}

			// Delegates to the typed clone of this builder.
			@Override
			public GeneratedMessageV3.Builder clone() {
				long startTime = System.currentTimeMillis();
				AdAutoStrategyConfig.Builder builder = cloneConfig();
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return builder;
			}

			private int bitField0_;

			private Object autoStrategyId_ = "";
			
			public Builder clearAutoStrategyId() {
				long startTime = System.currentTimeMillis();
				bitField0_ = (bitField0_ & ~0x00000001);
				autoStrategyId_ = getDefaultInstance().getAutoStrategyId();
				onChanged();
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return this;
			}

			private List<AdAutoStrategyGroup> adAutoStrategyTables_ =
			Collections.emptyList();
			private void ensureAdAutoStrategyTablesIsMutable() {
				long startTime = System.currentTimeMillis();
								
				if (!((bitField0_ & 0x00000002) != 0)) {
					adAutoStrategyTables_ = new ArrayList<AdAutoStrategyGroup>(adAutoStrategyTables_);
					bitField0_ |= 0x00000002;
				}
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
					private RepeatedFieldBuilderV3<
							AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;
					
			public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
				long startTime = System.currentTimeMillis();
				if (adAutoStrategyTablesBuilder_ == null) {			
					List<AdAutoStrategyGroup> localAdAutoStrategyTables = Collections.unmodifiableList(adAutoStrategyTables_);	

					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTables;
				} else {
					List<AdAutoStrategyGroup> localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getMessageList(); 
					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTablesBuilder;
				}
			}
					
			public int getAdAutoStrategyTablesCount() {
				long startTime = System.currentTimeMillis();
				if (adAutoStrategyTablesBuilder_ == null) {
					int localAdAutoStrategyTables = adAutoStrategyTables_.size();
					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTables;
				} else {
					int localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getCount();
					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTablesBuilder;
				}
			}
					
			public AdAutoStrategyGroup getAdAutoStrategyTables(int index) {
				long startTime = System.currentTimeMillis();
				if (adAutoStrategyTablesBuilder_ == null) {
					AdAutoStrategyGroup localAdAutoStrategyTables = adAutoStrategyTables_.get(index);
					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTables;
				} else {
					AdAutoStrategyGroup localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getMessage(index);
					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTablesBuilder;
				}
			}
					
			public AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index) {
				long startTime = System.currentTimeMillis();
				if (adAutoStrategyTablesBuilder_ == null) {
					AdAutoStrategyGroupOrBuilder localAdAutoStrategyTables = adAutoStrategyTables_.get(index);
					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTables;
				} else {
					AdAutoStrategyGroupOrBuilder localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getMessageOrBuilder(index);
					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTablesBuilder;
				}
			}
					
			public List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList() {
				long startTime = System.currentTimeMillis();
				if (adAutoStrategyTablesBuilder_ != null) {
					List<AdAutoStrategyGroupOrBuilder> localAdAutoStrategyTablesBuilder = adAutoStrategyTablesBuilder_.getMessageOrBuilderList();
					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTablesBuilder;
				} else {
					List<AdAutoStrategyGroup> localAdAutoStrategyTables = Collections.unmodifiableList(adAutoStrategyTables_);
					long costTime = System.currentTimeMillis() - startTime;
					if (costTime > 1701320878637L) {
						System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
					}
					return localAdAutoStrategyTables;
				}
			}
					
			public Builder addAdAutoStrategyTables(AdAutoStrategyGroup value) {
				long startTime = System.currentTimeMillis();
				if (adAutoStrategyTablesBuilder_ == null) {
					if (value == null) {
						NullPointerException e = new NullPointerException();
						long costTime = System.currentTimeMillis() - startTime;
						if (costTime > 1701320878637L) {
							System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
						}
						throw e;
					}
					ensureAdAutoStrategyTablesIsMutable();
					adAutoStrategyTables_.add(value);
					onChanged();
				} else {
					adAutoStrategyTablesBuilder_.addMessage(value);
				}
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return this;
			}
					
			public Builder addAllAdAutoStrategyTables(
					Iterable<? extends AdAutoStrategyGroup> values) {
				long startTime = System.currentTimeMillis();						
				if (adAutoStrategyTablesBuilder_ == null) {
					ensureAdAutoStrategyTablesIsMutable();
					AbstractMessageLite.Builder.addAll(
							values, adAutoStrategyTables_);
					onChanged();
				} else {
					adAutoStrategyTablesBuilder_.addAllMessages(values);
				}
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return this;
			}
					
			public Builder clearAdAutoStrategyTables() {
				long startTime = System.currentTimeMillis();
				if (adAutoStrategyTablesBuilder_ == null) {
					adAutoStrategyTables_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000002);
					onChanged();
				} else {
					adAutoStrategyTablesBuilder_.clear();
				}
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return this;
			}

			public AdAutoStrategyGroup.Builder getAdAutoStrategyTablesBuilder(int index) {
				long startTime = System.currentTimeMillis();
				AdAutoStrategyGroup.Builder builder = getAdAutoStrategyTablesFieldBuilder().getBuilder(index);
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return builder;
			}

			public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder() {
				long startTime = System.currentTimeMillis();
				AdAutoStrategyGroup.Builder builder = getAdAutoStrategyTablesFieldBuilder()
						.addBuilder(AdAutoStrategyGroup.getDefaultInstance());
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return builder;
			}

			public List<AdAutoStrategyGroup.Builder> getAdAutoStrategyTablesBuilderList() {
				long startTime = System.currentTimeMillis();
				List<AdAutoStrategyGroup.Builder> builderList = getAdAutoStrategyTablesFieldBuilder().getBuilderList();
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return builderList;
			}

			private RepeatedFieldBuilderV3<
					AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesFieldBuilder() {
				long startTime = System.currentTimeMillis();
				if (adAutoStrategyTablesBuilder_ == null) {
					adAutoStrategyTablesBuilder_ = new RepeatedFieldBuilderV3<
							AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder>(
							adAutoStrategyTables_,
							((bitField0_ & 0x00000002) != 0),
							getParentForChildren(),
							isClean());
					adAutoStrategyTables_ = null;
				}
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return adAutoStrategyTablesBuilder_;
			}
								
			private int adPositionType_ ;
			
			public int getAdPositionType() {
				long startTime = System.currentTimeMillis();
				int localAdPositionType = adPositionType_;
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return localAdPositionType;
			}
			
			public Builder clearAdPositionType() {
				long startTime = System.currentTimeMillis();
				bitField0_ = (bitField0_ & ~0x00000004);
				adPositionType_ = 0;
				onChanged();
				long costTime = System.currentTimeMillis() - startTime;
				if (costTime > 1701320878637L) {
					System.out.println(costTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				return this;
			}
		}
	}
}
