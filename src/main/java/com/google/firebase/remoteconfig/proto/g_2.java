/*
 * Protocol-buffer lite message with three optional fields: an int32 at field 1, a fixed64 at field
 * 2 and a string at field 3. Each field's presence is tracked by one bit in bitField0_, and
 * writeTo and getSerializedSize both consult those bits, so only fields that were set or parsed
 * are encoded. The protobuf runtime drives everything else through dynamicMethod: it creates
 * instances, merges two messages field by field, reads fields from a stream and hands out one
 * shared parser built on the frozen default instance.
 */
package com.google.firebase.remoteconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class g_2 extends GeneratedMessageLite<g_2, g_2.Builder> implements MessageLiteOrBuilder {
    private static final g_2 DEFAULT_INSTANCE;
    private static volatile Parser<g_2> PARSER;
    /**
     * Presence bits: 1 marks e, 2 marks f and 4 marks g. A field whose bit is clear is treated as
     * absent, whatever value it holds.
     */
    private int bitField0_;
    private String g = "";
    private long f;
    private int e;

    public static final class Builder extends GeneratedMessageLite.Builder<g_2, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(g_2.DEFAULT_INSTANCE);
        }
    }

    static {
        g_2 instance = new g_2();
        DEFAULT_INSTANCE = instance;
        // The default instance is frozen here because Builder and the shared parser both start
        // from it.
        instance.makeImmutable();
    }

    private g_2() {
    }

    public static Parser<g_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasF() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasG() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasE() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, followed by any unknown fields kept
        // from parsing. getSerializedSize must count exactly the same fields, or the declared size
        // and the bytes written disagree.
        if (hasE()) {
            output.writeInt32(1, this.e);
        }
        if (hasF()) {
            output.writeFixed64(2, this.f);
        }
        if (hasG()) {
            output.writeString(3, this.g);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The count starts from the unknown-field bytes so that the total matches what writeTo
        // emits after the known fields.
        int size = this.unknownFields.getSerializedSize();
        if (hasE()) {
            size += CodedOutputStream.computeInt32Size(1, this.e);
        }
        if (hasF()) {
            size += CodedOutputStream.computeFixed64Size(2, this.f);
        }
        if (hasG()) {
            size += CodedOutputStream.computeStringSize(3, this.g);
        }
        return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new g_2();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                g_2 other = (g_2) obj2;
                // Each visit call receives the presence flags of both messages, so the visitor
                // decides per field which value to keep.
                this.e = visitor.visitInt(hasE(), this.e, other.hasE(), other.e);
                this.f = visitor.visitLong(hasF(), this.f, other.hasF(), other.f);
                this.g = visitor.visitString(hasG(), this.g, other.hasG(), other.g);
                // Presence bits are carried across only for a merge; any other visitor leaves
                // bitField0_ untouched.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the stream; unknown fields are skipped until parsing them fails
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left by three plus the wire type.
                            // 8 is field 1 as a varint, 17 is field 2 as a 64-bit fixed value, and
                            // 26 is field 3 as length-delimited data.
                            if (tag != 8) {
                                if (tag == 17) {
                                    this.bitField0_ |= 2;
                                    this.f = input.readFixed64();
                                } else if (tag != 26) {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                } else {
                                    String value = input.readString();
                                    this.bitField0_ |= 4;
                                    this.g = value;
                                }
                            } else {
                                this.bitField0_ |= 1;
                                this.e = input.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException parseException) {
                        // The partly filled message is attached to the exception so callers can
                        // see what was read before the failure. It is wrapped in an unchecked
                        // exception because dynamicMethod declares no checked exceptions.
                        parseException.setUnfinishedMessage(this);
                        throw new RuntimeException(parseException);
                    } catch (IOException ioException) {
                        // A plain I/O error is first converted into the protobuf exception type,
                        // so both failure paths surface the same way.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so the unsynchronized first read is
                // valid, and only the first caller to reach the lock builds the parser.
                if (PARSER == null) {
                    synchronized (g_2.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
